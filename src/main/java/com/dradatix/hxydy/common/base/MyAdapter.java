/*
 * RecyclerView adapter base that keeps its items in one list; the item count is that list's size.
 */
package com.dradatix.hxydy.common.base;

import android.content.Context;

import com.hjq.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带数据集合的 RecyclerView 适配器基类
 */
public abstract class MyAdapter<T> extends BaseAdapter<BaseAdapter.ViewHolder> {

    private List<T> mDataSet = new ArrayList<>();

    public MyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Keeps the given list itself rather than a copy; null becomes a new empty list, and the whole
     * list is redrawn.
     */
    public void setData(List<T> data) {
        mDataSet = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Announces only the appended range: with 10 items and 5 new ones, positions 10 to 14 are
        // reported as inserted.
        int start = mDataSet.size();
        mDataSet.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public List<T> getData() {
        return mDataSet;
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }
}
