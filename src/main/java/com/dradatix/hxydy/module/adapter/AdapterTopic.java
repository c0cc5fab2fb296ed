/*
 * Builds each topic feed row. Glide loads the author avatar, the comment text is shown or hidden,
 * and the name and time are set. The like control switches its icon, label and colour by like
 * status. The topic's images go to a NineGridView through a NineGridViewClickAdapter, and the
 * comment and like containers are registered as child click targets for the host.
 */
package com.dradatix.hxydy.module.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanTopic;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;

public class AdapterTopic extends BaseQuickAdapter<BeanTopic.TopicsBean.ListBean, BaseViewHolder> {
    public AdapterTopic(int layoutResId) {
        super(layoutResId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, BeanTopic.TopicsBean.ListBean item) {

        // Unlike the other adapters, this request uses the adapter's own mContext and sets a
        // placeholder but no error image.
        Glide.with(mContext)
                .load(item.getHeadUrl())
                .placeholder(R.mipmap.head_icon)
                .into((ImageView) helper.getView(R.id.rcIv_icon));

        TextView tvSaidItem = helper.getView(R.id.tv_said);
        // Rows are recycled, so visibility is set in both branches; otherwise a row that once hid
        // an empty comment would stay hidden when it is reused for a topic with text.
        if (TextUtils.isEmpty(item.getTopicComment())) {
            tvSaidItem.setVisibility(View.GONE);
        } else {
            tvSaidItem.setVisibility(View.VISIBLE);
            tvSaidItem.setText(item.getTopicComment());
        }

        helper.setText(R.id.tv_name, "" + item.getNickName())
                .setText(R.id.tv_time, item.getCreateTime());

        ImageView ivLike = helper.getView(R.id.iv_go_like);
        TextView tvLike = helper.getView(R.id.tv_go_like);

        // Only the exact string "1" counts as liked; any other value shows the unliked icon, the
        // 点赞 label and the grey colour.
        if (item.getLikeStatus().equals("1")) {
            ivLike.setImageResource(R.mipmap.image_circle_praise_selected);
            tvLike.setText("已赞");
            tvLike.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        } else {
            ivLike.setImageResource(R.mipmap.image_circle_praise_select);
            tvLike.setText("点赞");
            tvLike.setTextColor(mContext.getResources().getColor(R.color.black666));
        }

        helper.addOnClickListener(R.id.ll_comment);
        helper.addOnClickListener(R.id.ll_go_like);

        // A new list is built on each bind and is always passed to setAdapter, so a recycled row's
        // grid is reset even when this topic has no images.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();

        NineGridView nineGridView = helper.getView(R.id.nineGrid);

        if (item.getImgList().size() > 0) {
            for (BeanTopic.TopicsBean.ListBean.ImgListBean imgInfoBean : item.getImgList()) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imgInfoBean.getImgUrlS());
                info.setBigImageUrl(imgInfoBean.getImgUrl());
                imageInfo.add(info);
            }
        }

        nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
    }

}
