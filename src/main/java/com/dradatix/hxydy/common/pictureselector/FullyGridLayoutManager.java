/*
 * A GridLayoutManager subclass whose constructor forwards span count, orientation and reverse flag
 * unchanged; all measuring and layout come from the parent class.
 */
package com.dradatix.hxydy.common.pictureselector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局：放在列表项或滚动布局里时按全部行的高度显示（RecyclerView 高度为 wrap_content 时自动测量全部子项）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
