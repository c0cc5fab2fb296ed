/*
 * Binds topic comment rows. The commenter's avatar loads from its URL through Glide, or the
 * default head icon is loaded when there is no URL. The nickname, comment text and time fill three
 * text views, and the comment container is registered as a child click target.
 */
package com.dradatix.hxydy.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.bean.BeanTopicComList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterTopicComList extends BaseQuickAdapter<BeanTopicComList.TopicsBean.ListBean, BaseViewHolder> {


    public AdapterTopicComList(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanTopicComList.TopicsBean.ListBean item) {

        // A null or empty URL takes the else branch, which still loads the head icon through
        // Glide, so any earlier request on the recycled view is replaced.
        if (!TextUtils.isEmpty(item.getHeadUrl()) && !"".equals(item.getHeadUrl())) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.head_icon)
                    .error(R.mipmap.head_icon);
            Glide.with(MyApplication.getContext())
                    .load(item.getHeadUrl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.rcImageView));
        } else {
            Glide.with(MyApplication.getContext()).load(R.mipmap.head_icon).into((ImageView) helper.getView(R.id.rcImageView));
        }
        helper.setText(R.id.tv_com_name, item.getNickName())
                .setText(R.id.tv_com_said, item.getComment())
                .setText(R.id.tv_com_time, item.getCreateTime());
        helper.addOnClickListener(R.id.ll_comment);
    }

}
