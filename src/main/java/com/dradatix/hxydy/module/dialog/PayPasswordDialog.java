/*
 * Builds a payment-password dialog whose builder watches the password field and handles the close
 * and forget links. Once the text reaches six characters, afterTextChanged dismisses the dialog
 * and passes the entered text to onCompleted. Close dismisses and calls onCancel, while forget
 * calls forgetPwd and leaves the dialog open. Every callback is skipped when no listener has been
 * set.
 */
package com.dradatix.hxydy.module.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.hjq.base.BaseDialog;

/**
 * 支付密码对话框：标题、副标题、金额，输满 6 位密码即完成
 */
public final class PayPasswordDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener, TextWatcher {

        /**
         * Completion fires as soon as the length reaches this value. Typing the sixth digit gives
         * a length of 6 and completes, and pasting eight characters at once also completes,
         * passing all eight.
         */
        private static final int PASSWORD_LENGTH = 6;

        private OnListener mListener;

        private final TextView mTitleView;
        private final TextView mSubTitleView;
        private final TextView mMoneyView;
        private final EditText mPasswordView;
        private final TextView mCloseView;
        private final TextView mForgetView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_pay_password);
            // Back presses and outside taps do not close it, so it closes only through the close
            // link or a completed password.
            setCancelable(false);
            mTitleView = findViewById(R.id.tv_pay_title);
            mSubTitleView = findViewById(R.id.tv_pay_sub_title);
            mMoneyView = findViewById(R.id.tv_pay_money);
            mPasswordView = findViewById(R.id.et_pay_password);
            mCloseView = findViewById(R.id.tv_pay_close);
            mForgetView = findViewById(R.id.tv_pay_forget);
            mPasswordView.addTextChangedListener(this);
            mCloseView.setOnClickListener(this);
            mForgetView.setOnClickListener(this);
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            mSubTitleView.setText(subTitle);
            return this;
        }

        public Builder setMoney(String money) {
            mMoneyView.setText(money);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            } else if (v == mForgetView) {
                if (mListener != null) {
                    mListener.forgetPwd();
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Runs after every edit and does nothing below six characters. The dialog is dismissed
         * before the listener runs, so onCompleted receives an already dismissed dialog along with
         * s.toString() as the password.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() < PASSWORD_LENGTH) {
                return;
            }
            dismiss();
            if (mListener != null) {
                mListener.onCompleted(getDialog(), s.toString());
            }
        }
    }

    public interface OnListener {

        /** 密码输入完成 */
        void onCompleted(BaseDialog dialog, String password);

        /** 点击关闭 */
        void onCancel(BaseDialog dialog);

        /** 点击忘记密码 */
        void forgetPwd();
    }
}
