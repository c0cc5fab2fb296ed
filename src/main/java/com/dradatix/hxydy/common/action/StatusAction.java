/*
 * Lets a page switch its HintLayout between hidden, empty and error states through default
 * methods, so an implementer only has to supply getHintLayout.
 */
package com.dradatix.hxydy.common.action;

import android.view.View;

import com.dradatix.hxydy.common.view.HintLayout;

/**
 * 页面状态：数据为空、请求出错、加载完成
 */
public interface StatusAction {

    /**
     * Returning null makes all three show methods do nothing.
     */
    HintLayout getHintLayout();

    default void showComplete() {
        HintLayout layout = getHintLayout();
        if (layout != null) {
            layout.hide();
        }
    }

    default void showEmpty() {
        HintLayout layout = getHintLayout();
        if (layout != null) {
            layout.show("暂无数据", null);
        }
    }

    default void showError(View.OnClickListener listener) {
        HintLayout layout = getHintLayout();
        if (layout != null) {
            layout.show("请求出错，点击重试", listener);
        }
    }
}
