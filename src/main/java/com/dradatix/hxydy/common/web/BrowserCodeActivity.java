/*
 * Opens a web page screen with a title chosen by the caller. start() stores "title" and "url" as
 * intent extras, and initView() runs the base setup first and then sets the title from the "title"
 * extra.
 */
package com.dradatix.hxydy.common.web;

import android.content.Context;
import android.content.Intent;

/**
 * 服务的网页（H5 服务）：标题是服务名称
 */
public class BrowserCodeActivity extends BrowserActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, BrowserCodeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getIntent().getStringExtra("title"));
    }

    /**
     * The empty body replaces the base handling of titles reported by the page, so the title taken
     * from the extra stays.
     */
    @Override
    protected void onPageTitle(String title) {
    }
}
