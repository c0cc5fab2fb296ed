/*
 * Sets up RecyclerViews with a layout manager and a BaseQuickAdapter, covering vertical lists,
 * vertical lists with load-more, and grids with a chosen column count. The load-more overload
 * reuses the plain vertical setup, so the adapter is attached before the listener is bound.
 */
package com.dradatix.hxydy.module.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * RecyclerView 与适配器的初始化
 */
public class RecyclerViewHelper {

    /** 竖直列表 */
    public static void initRecyclerViewV(Context context, RecyclerView view, BaseQuickAdapter adapter) {
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
    }

    /** 竖直列表，滑到底部加载更多 */
    public static void initRecyclerViewV(Context context, RecyclerView view, BaseQuickAdapter adapter,
                                         BaseQuickAdapter.RequestLoadMoreListener listener) {
        initRecyclerViewV(context, view, adapter);
        // The listener is tied to this RecyclerView and fires when the list is scrolled to its
        // end.
        adapter.setOnLoadMoreListener(listener, view);
    }

    /** 网格 */
    public static void initRecyclerViewG(Context context, RecyclerView view, BaseQuickAdapter adapter, int spanCount) {
        view.setLayoutManager(new GridLayoutManager(context, spanCount));
        view.setAdapter(adapter);
    }

    /** 规格标签 */
    public static void initRecyclerViewF(Context context, RecyclerView view, BaseQuickAdapter adapter) {
        // Spec tags always use a grid of three columns.
        initRecyclerViewG(context, view, adapter, 3);
    }
}
