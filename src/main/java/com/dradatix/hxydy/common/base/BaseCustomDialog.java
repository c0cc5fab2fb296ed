/*
 * Base dialog whose onCreate fixes the setup order: layout, view binding, window gravity,
 * cancelability, then initView and initData, with each step supplied by the subclass.
 */
package com.dradatix.hxydy.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * 自定义对话框基类：子类给出布局、位置和是否可取消
 */
public abstract class BaseCustomDialog extends Dialog {

    public BaseCustomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView so the bound views exist by the time initView runs.
        ButterKnife.bind(this);
        getWindow().setGravity(showGravity());
        setCancelable(isCancelable());
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract int showGravity();

    public abstract boolean isCancelable();

    public abstract void initView();

    public abstract void initData();
}
