/*
 * Shows one page of a service category list in a grid. Each position is shifted by curIndex times
 * pageSize into the shared list, and the count is the rest of the list capped at pageSize. Several
 * adapters can therefore share one list, each showing a different page.
 */
package com.dradatix.hxydy.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.service.ServiceCategoryTree;
import com.dradatix.hxydy.module.utils.GlideUserHead;

import java.util.List;

/**
 * 服务分类宫格（分页，每页 pageSize 个）
 */
public class GridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ServiceCategoryTree> mData;
    /** 页码，从 0 开始 */
    private final int curIndex;
    private final int pageSize;

    public GridViewAdapter(Context context, List<ServiceCategoryTree> data, int curIndex, int pageSize) {
        this.mContext = context;
        this.mData = data;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // With 10 items and pageSize 8, page 0 shows min(10, 8) = 8 and page 1 shows min(2, 8) =
        // 2.
        return Math.min(mData.size() - curIndex * pageSize, pageSize);
    }

    @Override
    public ServiceCategoryTree getItem(int position) {
        // Position 0 on page 1 with pageSize 8 reads list index 8.
        return mData.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // Returns the index in the full list, so ids stay distinct across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when one is given and inflates only when there is none.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_service_category, parent, false);
        }
        ServiceCategoryTree item = getItem(position);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        ImageView imgIcon = convertView.findViewById(R.id.img_icon);
        tvName.setText(item.getName());
        GlideUserHead.SetFixImage(imgIcon, item.getIcon());
        return convertView;
    }
}
