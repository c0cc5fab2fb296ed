/*
 * In-app web page: start passes the URL as the "url" extra, initView configures the WebView and
 * its progress bar, initData loads the URL, and the page title replaces the activity title. Back
 * goes through web history before leaving the page.
 */
package com.dradatix.hxydy.common.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.MyActivity;

/**
 * 浏览器页面：在应用内打开网页，标题取网页的标题
 */
public class BrowserActivity extends MyActivity {

    /**
     * The extra key "url" must match the one read in initData.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    protected WebView mWebView;
    protected ProgressBar mProgressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        mWebView = findViewById(R.id.wv_browser_view);
        mProgressBar = findViewById(R.id.pb_browser_progress);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself; any other
                // scheme returns true and is not loaded.
                return !url.startsWith("http");
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar stays visible until progress reaches 100 and then hides.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                onPageTitle(title);
            }
        });
    }

    @Override
    protected void initData() {
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Subclasses may override this; by default the title goes through MyActivity.setTitle to both
     * the window and the title bar.
     */
    protected void onPageTitle(String title) {
        setTitle(title);
    }

    @Override
    public void onBackPressed() {
        // Also reached from the title bar's left button, since MyActivity routes that click here.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity finishes tearing down.
        mWebView.destroy();
        super.onDestroy();
    }
}
