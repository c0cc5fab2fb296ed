/*
 * Binds one news row: the cover image through GlideUserHead.SetFixImage, then the title and
 * creation date, each taken from the item unchanged.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanNews;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterNews extends BaseQuickAdapter<BeanNews.NewsBean.ListBean, BaseViewHolder> {
    public AdapterNews(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanNews.NewsBean.ListBean item) {
        GlideUserHead.SetFixImage(helper.getView(R.id.iv_news), item.getImg());
        // setText returns the holder, which lets both text calls chain in one statement.
        helper.setText(R.id.tv_news_title, item.getTitle())
                .setText(R.id.tv_news_time, item.getCreateDate());
    }
}
