/*
 * Binds one project comment row: the commenter's avatar, name, time and comment text, plus a
 * RatingBar showing the grade.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.RatingBar;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanProjectComment;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterProjectComment extends BaseQuickAdapter<BeanProjectComment.ProjectGradesBean.ListBean, BaseViewHolder> {

    public AdapterProjectComment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanProjectComment.ProjectGradesBean.ListBean item) {
        GlideUserHead.SetImage(helper.getView(R.id.iv_head), item.getHeadUrl());
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_comment, item.getComment());
        RatingBar rbGrade = helper.getView(R.id.rb_grade);
        // The grade goes to setRating without scaling, so on a five-star bar a grade of 4 fills
        // four stars.
        rbGrade.setRating(item.getGrade());
    }
}
