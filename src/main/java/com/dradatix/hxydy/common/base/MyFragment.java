/*
 * Base fragment that inflates and binds its layout, wires the first TitleBar inside its own view,
 * then calls initView and initData once the view exists. Its HTTP callbacks show and hide the host
 * activity's loading dialog, so fragment and activity requests share one dialog, and messages are
 * toasted as in MyActivity.
 */
package com.dradatix.hxydy.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.http.listener.OnHttpListener;

import butterknife.ButterKnife;
import okhttp3.Call;

/**
 * 项目中的 Fragment 基类
 */
public abstract class MyFragment<A extends MyActivity> extends Fragment
        implements OnHttpListener<Object>, OnTitleBarListener, View.OnClickListener {

    /** 分页：当前页码 */
    public int pageNo = 1;
    /** 分页：每页条数 */
    public int pageSize = 10;

    private A mActivity;
    private TitleBar mTitleBar;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast to A is unchecked: a host that is not a MyActivity fails here with
        // ClassCastException, while a MyActivity of another subtype fails only where an A-specific
        // member is used.
        mActivity = (A) requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment machinery, as onCreateView
        // expects.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Searches only this fragment's view, so a title bar in the host activity's layout is not
        // picked up here.
        mTitleBar = MyActivity.findTitleBar(view);
        if (mTitleBar != null) {
            mTitleBar.setOnTitleBarListener(this);
        }
        initView();
        initData();
    }

    /**
     * Off by default, unlike MyActivity; when enabled, the bar is re-applied on every resume, so a
     * fragment shown again restores its own style.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    protected boolean isStatusBarEnabled() {
        return false;
    }

    public ImmersionBar getStatusBarConfig() {
        return ImmersionBar.with(this);
    }

    public A getAttachActivity() {
        return mActivity;
    }

    public Bundle getBundle() {
        return getArguments();
    }

    /**
     * getView is non-null only between onCreateView and onDestroyView, so this works only within
     * that span.
     */
    public <V extends View> V findViewById(@IdRes int id) {
        return getView().findViewById(id);
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    public void setTitle(CharSequence title) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    public void setLeftIcon(Drawable drawable) {
        if (mTitleBar != null) {
            mTitleBar.setLeftIcon(drawable);
        }
    }

    public void setRightIcon(@DrawableRes int id) {
        if (mTitleBar != null) {
            mTitleBar.setRightIcon(id);
        }
    }

    /**
     * Empty here, unlike MyActivity, so the left title button does nothing unless a subclass
     * overrides it.
     */
    @Override
    public void onLeftClick(View v) {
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

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    /**
     * Finishes the host activity; before onAttach mActivity is null and nothing happens.
     */
    public void finish() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    public void toast(CharSequence text) {
        ToastUtil.showShort(text == null ? null : text.toString());
    }

    @Override
    public void onStart(Call call) {
        if (mActivity != null) {
            mActivity.showDialog();
        }
    }

    @Override
    public void onSucceed(Object result) {
        if (result instanceof HttpData) {
            toast(((HttpData) result).getMsg());
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        if (mActivity != null) {
            mActivity.hideDialog();
        }
    }
}
