/*
 * Binds the current user's own posts: head image, name, content, relative time, counts, location,
 * and the media area chosen by topic type. Picture posts get a three-column image grid with no
 * preview taps, and video posts show only the cover of the first video URL, with no tap handler.
 * The delete button is the only child click registered, and the host acts on it. Any exception
 * ends the bind for that row and is only printed.
 */
package com.dradatix.hxydy.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.glide.GlideEngine;
import com.dradatix.hxydy.common.pictureselector.FullyGridLayoutManager;
import com.dradatix.hxydy.module.activity.response.circle.CircleList;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.RelativeDateFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AdapterCircleMyRelease extends BaseQuickAdapter<CircleList, BaseViewHolder> {
    public AdapterCircleMyRelease(int layoutResId, List<CircleList> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleList item) {

        try {
            // Only the delete button is registered; the zan icon here gets no click.
            helper.addOnClickListener(R.id.tv_del);

            GlideUserHead.SetImage((ImageView) helper.getView(R.id.iv_head), item.getHeadUrl());
            ImageView iv_zan = helper.getView(R.id.iv_zan);

            // Any value other than "0" shows the active icon.
            if(item.getMyLike().equals("0")){
                iv_zan.setImageResource(R.mipmap.image_circle_zan);
            }else{
                iv_zan.setImageResource(R.mipmap.image_circle_zan_active);
            }

            // A timestamp that does not match this pattern throws, which skips every later step of
            // this bind, including location and media.
            SimpleDateFormat olderSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date olderDate = olderSdf.parse(item.getCreateTime());

            helper.setText(R.id.tv_name, item.getNickName())
                    .setText(R.id.tv_content, item.getTopicComment())
                    .setText(R.id.tv_time, RelativeDateFormat.format(olderDate))
                    .setText(R.id.tv_comment_num, item.getCommentNums()+"")
                    .setText(R.id.tv_zan_num,item.getLikeNums()+"");


            TextView tvContent = helper.getView(R.id.tv_content);
            RecyclerView grvPic = helper.getView(R.id.grv_pic);
            FrameLayout flVideo = helper.getView(R.id.fl_video);
            TextView tv_location = helper.getView(R.id.tv_location);


            // A null or empty location hides the label with GONE.
            if (!TextUtils.isEmpty(item.getLocationName())) {
                tv_location.setVisibility(View.VISIBLE);
                tv_location.setText(item.getLocationName());
            } else {
                tv_location.setVisibility(View.GONE);
            }


            if (item.getTopicType().equals("1")) {
                grvPic.setVisibility(View.GONE);
                flVideo.setVisibility(View.GONE);
            } else if (item.getTopicType().equals("2")) {
                grvPic.setVisibility(View.VISIBLE);
                flVideo.setVisibility(View.GONE);

                // The layout manager and adapter are replaced on each bind so a recycled grid does
                // not show an earlier post's images.
                grvPic.setLayoutManager(new FullyGridLayoutManager(helper.itemView.getContext(), 3, GridLayoutManager.VERTICAL, false));
                // The comma-separated URL string becomes one cell per entry, so "a,b" gives two
                // cells.
                List<String> data = Arrays.asList(item.getImgUrlS().split(","));
                AdapterCircleGridImage circleGridImage = new AdapterCircleGridImage(R.layout.item_circle_grid_image, data);
                grvPic.setAdapter(circleGridImage);

            } else if (item.getTopicType().equals("3")) {
                ImageView iv_video = helper.getView(R.id.iv_video);
                grvPic.setVisibility(View.GONE);
                flVideo.setVisibility(View.VISIBLE);

                //加载视频封面
                String[] videoUrlS = item.getVideoUrlS().split(",");

                // Only the first comma-separated entry is loaded as the cover.
                GlideEngine.createGlideEngine().loadImage(helper.itemView.getContext(),videoUrlS[0],iv_video);
            }


        } catch (Exception e) {
            // The exception is only printed; the list keeps working with this row partly bound.
            e.printStackTrace();
        }

    }

}
