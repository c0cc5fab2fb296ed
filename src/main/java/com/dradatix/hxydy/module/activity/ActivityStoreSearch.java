/*
 * Product search screen built on ActivityCommodityPage. It adds a search field and button, and the
 * button reloads the list through the inherited refresh(). Each request is then given the field's
 * trimmed text as projectName.
 */
package com.dradatix.hxydy.module.activity;

import android.widget.EditText;

import com.dradatix.hxydy.R;

import java.util.HashMap;

/**
 * 商品搜索：按商品名称搜索，搜索词为空时列出全部商品
 */
public class ActivityStoreSearch extends ActivityCommodityPage {

    private EditText etSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_search;
    }

    @Override
    protected String getPageTitle() {
        return "商品搜索";
    }

    @Override
    protected void initView() {
        super.initView();
        etSearch = findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(v -> refresh());
    }

    @Override
    protected void putParams(HashMap<String, Object> map) {
        // The text is read when params are built, not when the button is tapped. A blank field is
        // sent as an empty string.
        map.put("projectName", etSearch.getText().toString().trim());
    }
}
