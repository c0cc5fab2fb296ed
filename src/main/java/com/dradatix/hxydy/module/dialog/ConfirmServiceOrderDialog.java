/*
 * Centered yes/no prompt that calls the listener only on confirm. Both buttons lead to
 * onViewClicked: confirm runs the listener and then dismisses, while cancel only dismisses and
 * calls nothing back.
 */
package com.dradatix.hxydy.module.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.BaseCustomDialog;

/**
 * 确认服务完成
 */
public class ConfirmServiceOrderDialog extends BaseCustomDialog {

    /**
     * Must be non-null whenever confirm can be tapped, since onViewClicked calls it directly.
     */
    private OnConfirmListener onConfirmListener;

    public ConfirmServiceOrderDialog(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_service_order;
    }

    @Override
    public int showGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves both ids; because only tv_confirm is tested, any other bound view acts as
     * cancel.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            onConfirmListener.onConfirm();
        }
        dismiss();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
