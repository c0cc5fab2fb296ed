/*
 * Reports the keyboard as shown or hidden after each global layout of the activity's window,
 * judging by how much of the window is hidden at the bottom.
 */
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
        // 上次通知时的键盘高度：只在高度变化时通知（监听者改布局会再触发布局）
        int[] last = {-1};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            // The keyboard height is the part of the decor view that lies below the visible frame.
            int keyboardHeight = root.getHeight() - rect.bottom;
            if (keyboardHeight == last[0]) {
                return;
            }
            last[0] = keyboardHeight;
            // More than a quarter of the root height counts as shown. For example, a 2000px root
            // with a visible bottom of 1200 gives 800, which is above 500, so keyBoardShow(800) is
            // called.
            if (keyboardHeight > root.getHeight() / 4) {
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
