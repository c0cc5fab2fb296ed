/*
 * Callback receiving one loaded page of wallet account log entries.
 */
package com.dradatix.hxydy.common.lister;

import com.dradatix.hxydy.module.activity.response.base.CommonPage;
import com.dradatix.hxydy.module.activity.response.financial.UserAccountLog;

/**
 * 钱包（积分）记录一页加载完成
 */
public interface OnWalletRecordListener {
    void onWallerRecord(CommonPage<UserAccountLog> page);
}
