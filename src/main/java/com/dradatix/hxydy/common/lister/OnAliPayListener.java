/*
 * Callback receiving the order info string once an Alipay order is placed.
 */
package com.dradatix.hxydy.common.lister;

/**
 * 支付宝下单完成，拿到订单信息
 */
public interface OnAliPayListener {
    void onOrderInfo(String orderInfo);
}
