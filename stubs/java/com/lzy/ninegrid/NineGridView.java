/* Stand-in for NineGridView (com.lzy.ninegrid.NineGridView): up to nine thumbnails in a grid (three columns,
   two for four pictures), loaded with Glide; a click goes to the adapter's onImageItemClick. */
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class NineGridView extends ViewGroup {

    private final int gap;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(3 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        removeAllViews();
        List<ImageInfo> images = adapter.getImageInfo();
        for (int i = 0; i < Math.min(images.size(), 9); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int index = i;
            imageView.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index, images));
            Glide.with(getContext()).load(images.get(i).getThumbnailUrl()).into(imageView);
            addView(imageView);
        }
    }

    private int columns() {
        int count = getChildCount();
        return count == 4 ? 2 : Math.min(count, 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Every cell is a third of the width less two gaps, whatever the count, so a lone picture
        // also gets one small square cell in this stub; NineGridView instead sizes a single
        // picture by its single-image size setting.
        int cell = Math.max(0, (width - 2 * gap) / 3);
        int count = getChildCount();
        int rows = count == 0 ? 0 : (count + columns() - 1) / columns();
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = Math.max(0, (getMeasuredWidth() - 2 * gap) / 3);
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int left = (i % columns) * (cell + gap);
            int top = (i / columns) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
