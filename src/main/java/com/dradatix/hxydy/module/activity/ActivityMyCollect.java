/*
 * Lists the user's favourite goods by reusing ActivityCommodityPage with the COLLECT_LIST endpoint
 * and no extra request parameters, and calls refresh() each time the screen is restarted.
 */
package com.dradatix.hxydy.module.activity;

import com.dradatix.hxydy.common.http.HttpShopContract;

import java.util.HashMap;

/**
 * 我的收藏：收藏过的商品
 */
public class ActivityMyCollect extends ActivityCommodityPage {

    @Override
    protected String getPageTitle() {
        return "我的收藏";
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 详情里可能取消了收藏
        refresh();
    }

    @Override
    protected String getApi() {
        return HttpShopContract.COLLECT_LIST;
    }

    @Override
    protected void putParams(HashMap<String, Object> map) {
    }
}
