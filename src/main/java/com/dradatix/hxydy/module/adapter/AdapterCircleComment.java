/*
 * Binds one line in a post's comment list: the commenter's nickname followed by a colon, and the
 * comment text in a separate view. It keeps no state and registers no clicks.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.circle.CircleComment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdapterCircleComment extends BaseQuickAdapter<CircleComment, BaseViewHolder> {
    public AdapterCircleComment(int layoutResId, List<CircleComment> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleComment item) {
        helper.setText(R.id.tv_comment_name, item.getNickName() + ":")
                .setText(R.id.tv_commnet_content, item.getComment());

    }
}
