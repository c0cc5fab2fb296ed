/*
 * Binds each CircleList post in a feed: head image, name, content, a relative time built from the
 * creation timestamp, counts, location, and a media area that depends on the topic type. Type "2"
 * fills a nested three-column image grid whose taps open ImagePreviewActivity, type "3" shows the
 * first video's cover and opens PlayActivity on tap, and type "1" hides both. Every bind also
 * builds new nested adapters for the grid of likers and the comment list. The whole bind runs in
 * one try block, so any exception stops the rest of that row's binding and is only printed.
 */
package com.dradatix.hxydy.module.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.glide.GlideEngine;
import com.dradatix.hxydy.common.pictureselector.FullyGridLayoutManager;
import com.dradatix.hxydy.module.activity.play.PlayActivity;
import com.dradatix.hxydy.module.activity.response.circle.CircleList;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.RelativeDateFormat;
import com.dradatix.hxydy.module.view.ImagePreviewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AdapterCircle extends BaseQuickAdapter<CircleList, BaseViewHolder> {
    public AdapterCircle(int layoutResId, List<CircleList> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleList item) {

        try {
            // The zan icon is a child click, so the host's child click listener handles what a tap
            // does.
            helper.addOnClickListener(R.id.iv_zan);

            GlideUserHead.SetImage((ImageView) helper.getView(R.id.iv_head), item.getHeadUrl());
            ImageView iv_zan = helper.getView(R.id.iv_zan);

            // Any value other than "0" counts as set and shows the active icon.
            if (item.getMyLike().equals("0")) {
                iv_zan.setImageResource(R.mipmap.image_circle_zan);
            } else {
                iv_zan.setImageResource(R.mipmap.image_circle_zan_active);
            }


            Log.d("dasdasd", item.getCreateTime());
            // The creation time must match yyyy-MM-dd HH:mm:ss; a ParseException here jumps to the
            // catch and skips every later step for this row.
            SimpleDateFormat olderSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date olderDate = olderSdf.parse(item.getCreateTime());

            helper.setText(R.id.tv_name, item.getNickName())
                    .setText(R.id.tv_content, item.getTopicComment())
                    .setText(R.id.tv_time, RelativeDateFormat.format(olderDate))
                    .setText(R.id.tv_comment_num, item.getCommentNums() + "")
                    .setText(R.id.tv_zan_num, item.getLikeNums() + "");

            TextView tv_location = helper.getView(R.id.tv_location);
            // A null or empty location hides the label with GONE.
            if (!TextUtils.isEmpty(item.getLocationName())) {
                tv_location.setVisibility(View.VISIBLE);
                tv_location.setText(item.getLocationName());
            } else {
                tv_location.setVisibility(View.GONE);
            }

            TextView tvContent = helper.getView(R.id.tv_content);
            RecyclerView grvPic = helper.getView(R.id.grv_pic);
            FrameLayout flVideo = helper.getView(R.id.fl_video);

            if (item.getTopicType().equals("1")) {
                grvPic.setVisibility(View.GONE);
                flVideo.setVisibility(View.GONE);
            } else if (item.getTopicType().equals("2")) {
                grvPic.setVisibility(View.VISIBLE);
                flVideo.setVisibility(View.GONE);

                // A new layout manager and adapter are set on every bind, because the recycled
                // nested list may still hold another post's images.
                grvPic.setLayoutManager(new FullyGridLayoutManager(helper.itemView.getContext(), 3, GridLayoutManager.VERTICAL, false));
                // Image URLs arrive as one comma-separated string, so "a,b,c" gives three cells;
                // Arrays.asList is a fixed-size view, so it is copied into an ArrayList for the
                // preview screen.
                List<String> data = Arrays.asList(item.getImgUrlS().split(","));
                AdapterCircleGridImage circleGridImage = new AdapterCircleGridImage(R.layout.item_circle_grid_image, data);
                grvPic.setAdapter(circleGridImage);
                ArrayList<String> params = new ArrayList<>(data);
                // The tapped cell's position indexes the same URL list handed to the preview, so
                // the preview opens on that image.
                circleGridImage.setOnItemClickListener((adapter, view, position) -> {
                    ImagePreviewActivity.start(mContext, params, position);
                });

            } else if (item.getTopicType().equals("3")) {
                ImageView iv_video = helper.getView(R.id.iv_video);
                grvPic.setVisibility(View.GONE);
                flVideo.setVisibility(View.VISIBLE);

                //加载视频封面
                String[] videoUrlS = item.getVideoUrlS().split(",");

                // Only the first comma-separated entry is used, both as the cover source here and
                // as the "link" extra handed to PlayActivity on tap.
                GlideEngine.createGlideEngine().loadImage(helper.itemView.getContext(), videoUrlS[0], iv_video);

                iv_video.setOnClickListener(v -> {
                    //跳转到播放页
                    Intent intent = new Intent(mContext, PlayActivity.class);
                    intent.putExtra("link", videoUrlS[0]);
                    mContext.startActivity(intent);
                });

            }

            RelativeLayout rl_zan = helper.getView(R.id.rl_zan);
            RecyclerView rcy_zan = helper.getView(R.id.rcy_zan);

            // The zan panel is hidden when getLikeNums is zero or less, but its nested adapter is
            // still rebuilt below from getLikes.
            if (item.getLikeNums() <= 0) {
                rl_zan.setVisibility(View.GONE);
            } else {
                rl_zan.setVisibility(View.VISIBLE);
            }
            // Ten avatar columns per row.
            rcy_zan.setLayoutManager(new FullyGridLayoutManager(helper.itemView.getContext(), 10, GridLayoutManager.VERTICAL, false));
            AdapterCircleGridZan adapterCircleGridZan = new AdapterCircleGridZan(R.layout.item_circle_grid_zan, item.getLikes());
            rcy_zan.setAdapter(adapterCircleGridZan);

            RelativeLayout rl_comment_list = helper.getView(R.id.rl_comment_list);
            RecyclerView rcy_comment = helper.getView(R.id.rcy_comment);


            // Same rule for comments: the header text is only set when the count is positive, so a
            // count of 3 gives "评论 (3)".
            if (item.getCommentNums() <= 0) {
                rl_comment_list.setVisibility(View.GONE);
            } else {
                rl_comment_list.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_comments, String.format("评论 (%d)", item.getCommentNums()));
            }

            // Comments are listed vertically, one per row, through AdapterCircleComment.
            rcy_comment.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            AdapterCircleComment adapterCircleComment = new AdapterCircleComment(R.layout.item_circle_comment, item.getComments());
            rcy_comment.setAdapter(adapterCircleComment);


        } catch (Exception e) {
            // Errors are only printed, so a malformed post shows as a partly bound row instead of
            // stopping the list.
            e.printStackTrace();
        }

    }
}
