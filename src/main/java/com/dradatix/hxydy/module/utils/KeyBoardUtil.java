package com.dradatix.hxydy.module.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘弹出与收起的监听
 */
public class KeyBoardUtil {

    private static final KeyBoardUtil sInstance = new KeyBoardUtil();

    public static KeyBoardUtil getInstance() {
        return sInstance;
    }

    public void setOnKeyBoardPopListener(Activity activity, OnKeyBoardPopListener listener) {
        View root = activity.getWindow().getDecorView();
        // 只在弹出、收起变化时通知（监听者会改布局，每次布局都通知会一直重新布局）
        boolean[] shown = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int keyboardHeight = root.getHeight() - rect.bottom;
            boolean show = keyboardHeight > root.getHeight() / 4;
            if (show == shown[0]) {
                return;
            }
            shown[0] = show;
            if (show) {
                listener.keyBoardShow(keyboardHeight);
            } else {
                listener.keyBoardHide(keyboardHeight);
            }
        });
    }

    public interface OnKeyBoardPopListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
