/*
 * Base activity that sets the layout, binds views, wires the first TitleBar and the immersive
 * status bar, then calls initView and initData in that order. It is also the listener for its own
 * HTTP requests: onStart shows a shared non-cancelable loading dialog, onEnd hides it, and success
 * or failure messages are toasted. A main-thread Handler backs post and is cleared in onDestroy
 * along with the dialog.
 */
package com.dradatix.hxydy.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.hjq.http.listener.OnHttpListener;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * 项目中的 Activity 基类：布局、标题栏、沉浸式状态栏、网络请求回调、加载对话框
 */
public abstract class MyActivity extends AppCompatActivity
        implements OnHttpListener<Object>, OnTitleBarListener, View.OnClickListener {

    /** 分页：当前页码 */
    public int pageNo = 1;
    /** 分页：每页条数 */
    public int pageSize = 10;

    /**
     * Looked up once in onCreate; it stays null when the layout has no TitleBar, and then every
     * title setter below does nothing.
     */
    private TitleBar mTitleBar;
    private BaseDialog mDialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Searching from android.R.id.content covers the whole inflated layout, so setContentView
        // has to run first.
        mTitleBar = findTitleBar(findViewById(android.R.id.content));
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
        }
        // Subclasses can override isStatusBarEnabled to skip ImmersionBar, or isStatusBarDarkFont
        // to get light status bar text.
        if (isStatusBarEnabled()) {
            ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont()).init();
        }
        initView();
        initData();
    }

    /**
     * Depth-first with each parent checked before its children, returning the first TitleBar met;
     * for content holding a LinearLayout whose children are a TitleBar and then a list, the
     * TitleBar is returned before the list is visited. MyFragment reuses this on its own view.
     */
    static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    protected boolean isStatusBarEnabled() {
        return true;
    }

    protected boolean isStatusBarDarkFont() {
        return true;
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    public void setRightTitle(CharSequence title) {
        if (mTitleBar != null) {
            mTitleBar.setRightTitle(title);
        }
    }

    public void setRightIcon(@DrawableRes int id) {
        if (mTitleBar != null) {
            mTitleBar.setRightIcon(id);
        }
    }

    public void setLeftIcon(Drawable drawable) {
        if (mTitleBar != null) {
            mTitleBar.setLeftIcon(drawable);
        }
    }

    /**
     * Routes the title bar's left button through onBackPressed, so a subclass override such as
     * BrowserActivity going back in web history applies to it too.
     */
    @Override
    public void onLeftClick(View v) {
        onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    @Override
    public void onClick(View v) {
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void toast(CharSequence text) {
        ToastUtil.showShort(text == null ? null : text.toString());
    }

    public void post(Runnable r) {
        mHandler.post(r);
    }

    /** 显示加载对话框 */
    public void showDialog() {
        if (mDialog == null) {
            mDialog = new BaseDialog.Builder<>(this)
                    .setContentView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
        }
        // Skips showing when the dialog is already visible or the activity is finishing, so a
        // repeated onStart does not show it a second time.
        if (!mDialog.isShowing() && !isFinishing()) {
            mDialog.show();
        }
    }

    /** 隐藏加载对话框 */
    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onStart(Call call) {
        showDialog();
    }

    /**
     * Only HttpData results produce a toast of the server msg; other result types are ignored
     * unless a subclass overrides this.
     */
    @Override
    public void onSucceed(Object result) {
        if (result instanceof HttpData) {
            toast(((HttpData) result).getMsg());
        }
    }

    /**
     * RequestHandler turns a non-200 code into an exception carrying the server msg, so that text
     * is what gets toasted here.
     */
    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from staying attached to a window
        // being torn down, and removing callbacks drops posts that would otherwise run after
        // destruction.
        hideDialog();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
