/*
 * Shows a centered, non-cancelable dialog announcing an activation, with one confirm button. The
 * tip text comes from the constructor, and clicking confirm runs the listener and then closes the
 * dialog.
 */
package com.dradatix.hxydy.module.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.BaseCustomDialog;

public class ActivateDialog extends BaseCustomDialog {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;


    private String activateTip;

    private  OnConfirmClickListener onConfirmClickListener;

    public ActivateDialog(@NonNull Context context,String activateTip,OnConfirmClickListener onConfirmClickListener) {
        super(context);
        this.activateTip = activateTip;
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_activate;
    }

    @Override
    public int showGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean isCancelable() {
        // With cancel disabled, back presses and outside taps do not close the dialog, so the user
        // leaves through confirm, which runs the listener first.
        return false;
    }

    @Override
    public void initView() {
        // A null or empty tip falls back to the built-in success message.
        tvTip.setText(TextUtils.isEmpty(activateTip) ? "恭喜您，特权激活成功！" : activateTip);
    }

    @Override
    public void initData() {

    }

    public interface OnConfirmClickListener{
        void onConfirm();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The listener is called without a null check, so one must be supplied through the
        // constructor or the setter before a click.
        onConfirmClickListener.onConfirm();
        dismiss();
    }
}
