/*
 * Centered notice that shows a failure reason passed to the constructor and closes when its
 * confirm button is pressed.
 */
package com.dradatix.hxydy.module.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.base.BaseCustomDialog;

/**
 * 失败原因对话框
 */
public class FailDialog extends BaseCustomDialog {

    @BindView(R.id.tv_reason)
    TextView tvReason;

    private final String reason;

    public FailDialog(@NonNull Context context, String reason) {
        super(context);
        this.reason = reason;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fail;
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
        // The reason is applied here, since the constructor only stores it; a null reason leaves
        // the TextView empty.
        tvReason.setText(reason);
    }

    @Override
    public void initData() {

    }

    /**
     * Only dismisses; nothing is reported back to the caller.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        dismiss();
    }
}
