/*
 * Binds each project image entry to a list row by loading its image URL with Picasso into the
 * row's image view. The layout comes from the constructor, and BaseQuickAdapter calls convert for
 * each row it binds.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanStoreDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class AdapterProjectDetails extends BaseQuickAdapter<BeanStoreDetail.ProjectBean.ProjectImgMsgListBean, BaseViewHolder> {
    public AdapterProjectDetails(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanStoreDetail.ProjectBean.ProjectImgMsgListBean item) {

        // The same default drawable covers both loading and failure, so a missing or bad URL still
        // leaves the row showing an image.
        Picasso.get().load(item.getImgUrl())
                .memoryPolicy(MemoryPolicy.NO_CACHE) // 不需要缓存内存
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .into((ImageView) helper.getView(R.id.iv_project_image));
    }
}
