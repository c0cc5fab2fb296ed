/*
 * Lays out the picked images in a grid and, while fewer than selectMax are picked, adds one
 * trailing cell that shows an add icon and calls the listener. The item count, the bind check and
 * the list size work together: the extra cell always sits at index list.size().
 */
package com.dradatix.hxydy.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.glide.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖时已选的图片；未选满时最后一格是“添加”，点击重新选图
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private final Context context;
    private final onAddPicClickListener listener;
    /**
     * Starts empty, so the grid first shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and the grid reflects it on the next
     * bind.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // With 3 images and a max of 9 this gives 4 cells, the last one for adding; with 9 images
        // it gives 9 and the add cell is gone.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the extra cell can have this index, since the images occupy 0 to size-1.
        if (position == list.size()) {
            holder.fiv.setImageResource(R.mipmap.add_to);
            holder.fiv.setOnClickListener(v -> listener.onAddPicClick());
        } else {
            GlideEngine.createGlideEngine().loadImage(context, list.get(position).getPath(), holder.fiv);
            // Views are recycled, so a cell that once served as the add cell must drop its click
            // handler, or tapping an image would open the picker.
            holder.fiv.setOnClickListener(null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView fiv;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
        }
    }
}
