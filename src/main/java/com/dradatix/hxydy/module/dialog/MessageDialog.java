/*
 * Builds a two-button message dialog on BaseDialog.Builder. The setters fill in the title, the
 * message and the button texts and return the builder for chaining, and the builder itself is the
 * click listener for both buttons. onClick dismisses first when auto-dismiss is on and then tells
 * the listener which button was tapped. With setAutoDismiss(false), the dialog stays open after a
 * tap and closing is left to the caller.
 */
package com.dradatix.hxydy.module.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.hjq.base.BaseDialog;

/**
 * 消息对话框：标题、内容、确定和取消
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private OnListener mListener;
        /**
         * On by default, so a tap closes the dialog unless this is turned off.
         */
        private boolean mAutoDismiss = true;

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_message);
            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            mCancelView.setOnClickListener(this);
            mConfirmView.setOnClickListener(this);
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            mMessageView.setText(message);
            return this;
        }

        public Builder setConfirm(String text) {
            mConfirmView.setText(text);
            return this;
        }

        /** 传 null 不显示取消按钮 */
        public Builder setCancel(String text) {
            mCancelView.setText(text);
            // Visibility depends only on null: an empty string still shows the button, just
            // without text.
            mCancelView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * The dismiss comes before the callback, so the listener receives a dialog that is already
         * dismissed; when no listener is set, a tap only closes the dialog, or does nothing if
         * auto-dismiss is off.
         */
        @Override
        public void onClick(View v) {
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener == null) {
                return;
            }
            // Any view other than confirm counts as cancel; the constructor registers only these
            // two.
            if (v == mConfirmView) {
                mListener.onConfirm(getDialog());
            } else {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
