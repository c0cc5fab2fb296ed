/*
 * Shows a version title and update notes in a dialog. When the update button is tapped, it opens
 * the stored download URL with an ACTION_VIEW intent. The setters write straight into views found
 * in the constructor, so they can be chained in any order. Only the URL is kept as state, and it
 * is read at click time.
 */
package com.dradatix.hxydy.module.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.hjq.base.BaseDialog;

/**
 * 版本更新对话框：新版本号、更新说明，立即更新用浏览器下载安装包
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final TextView mNameView;
        private final TextView mContentView;
        private final TextView mCloseView;
        private final TextView mUpdateView;

        private String mDownloadUrl;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_update);
            mNameView = findViewById(R.id.tv_update_name);
            mContentView = findViewById(R.id.tv_update_content);
            mCloseView = findViewById(R.id.tv_update_close);
            mUpdateView = findViewById(R.id.tv_update_update);
            mCloseView.setOnClickListener(this);
            mUpdateView.setOnClickListener(this);
        }

        public Builder setVersionName(String name) {
            // A name of "2.1" shows as 发现新版本：V2.1, so pass the version without a leading V.
            mNameView.setText("发现新版本：V" + name);
            return this;
        }

        /** 强制更新：不能关闭 */
        public Builder setForceUpdate(boolean force) {
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            setCancelable(!force);
            return this;
        }

        public Builder setUpdateLog(String text) {
            mContentView.setText(text);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }

        @Override
        public void onClick(View v) {
            if (v == mCloseView) {
                dismiss();
            } else if (v == mUpdateView) {
                // The dialog stays open after this call, and setDownloadUrl must have run before
                // this tap.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl)));
            }
        }
    }
}
