/*
 * Single-method callback reporting a finished wallet payment with an integer code.
 */
package com.dradatix.hxydy.common.lister;

/**
 * 余额支付完成
 */
public interface OnWalletPayListener {
    void onPaySuccess(int code);
}
