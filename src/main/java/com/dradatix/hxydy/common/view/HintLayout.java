/*
 * A FrameLayout that lazily adds a full-size white TextView over its content to show a hint
 * message, and hides it again on request.
 */
package com.dradatix.hxydy.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 状态布局：在内容之上显示空数据、出错等提示
 */
public final class HintLayout extends FrameLayout {

    private TextView mHintView;

    public HintLayout(Context context) {
        this(context, null);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(CharSequence hint, View.OnClickListener listener) {
        // Created on the first show and reused for later calls.
        if (mHintView == null) {
            mHintView = new TextView(getContext());
            mHintView.setGravity(Gravity.CENTER);
            mHintView.setBackgroundColor(Color.WHITE);
            addView(mHintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mHintView.setText(hint);
        mHintView.setOnClickListener(listener);
        // Without a listener the hint does not consume taps, so on the empty-data hint they fall
        // through to the views beneath it.
        mHintView.setClickable(listener != null);
        mHintView.setVisibility(VISIBLE);
        // Keeps the hint above children added after it was created.
        mHintView.bringToFront();
    }

    public void hide() {
        if (mHintView != null) {
            mHintView.setVisibility(GONE);
        }
    }
}
