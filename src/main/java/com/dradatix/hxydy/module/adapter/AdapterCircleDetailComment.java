/*
 * Binds comments on a post detail screen: a rounded, center-cropped head image loaded with Glide,
 * plus the name, the comment text and a relative time. The head image loads through the
 * application context, so the request follows the application's lifecycle rather than the
 * screen's.
 */
package com.dradatix.hxydy.module.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.context.MyApplication;
import com.dradatix.hxydy.module.activity.response.circle.CircleComment;
import com.dradatix.hxydy.module.utils.GlideRoundTransform;
import com.dradatix.hxydy.module.utils.RelativeDateFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterCircleDetailComment extends BaseQuickAdapter<CircleComment, BaseViewHolder> {
    public AdapterCircleDetailComment(int layoutResId, List<CircleComment> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleComment item) {
        ImageView iv_head = helper.getView(R.id.iv_head);
        // The same default image is the placeholder while loading and the fallback on error;
        // GlideRoundTransform is given 5 and runs after centerCrop.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.image_default_circle)
                .error(R.mipmap.image_default_circle)
                .centerCrop()
                .transform(new GlideRoundTransform(5));
        Glide
                .with(MyApplication.getContext())
                .load(item.getHeadUrl())
                .apply(myOptions)
                .into(iv_head);

        // A new formatter is made on every bind; timestamps must match yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat olderSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date olderDate = null;
        try {
            olderDate = olderSdf.parse(item.getCreateTime());
            // Name and content are set inside the try, after parsing, so a timestamp that fails to
            // parse leaves all three text views with whatever they held before.
            helper.setText(R.id.tv_name, item.getNickName())
                    .setText(R.id.tv_content, item.getComment())
                    .setText(R.id.tv_time, RelativeDateFormat.format(olderDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

}
