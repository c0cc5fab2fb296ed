/*
 * Shows poster templates. Each row loads the poster image and the current user's invitation QR
 * code, and selected rows are darkened with an overlay.
 */
package com.dradatix.hxydy.module.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.activity.response.share.Poster;
import com.dradatix.hxydy.module.utils.GlideUserHead;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PosterAdapter extends BaseQuickAdapter<Poster, BaseViewHolder> {

    public PosterAdapter(int layoutResId, List<Poster> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Poster item) {

        ImageView img_small = helper.getView(R.id.img_small);
        ImageView tv_prospect = helper.getView(R.id.tv_prospect);
        ImageView img_small_qr_code = helper.getView(R.id.img_small_qr_code);
        GlideUserHead.SetFixImage(img_small, item.getMaterialUrl());
        // User info is read from Hawk storage on every bind and used directly, so it must already
        // be saved under USER_INFO. Every row therefore shows the same QR code.
        UserBaseInfoVo userBaseInfoVo = (UserBaseInfoVo) HawkUtil.getInstance().getSaveData(HawkUtil.USER_INFO);
        GlideUserHead.SetFixImage(img_small_qr_code, userBaseInfoVo.getInvitationQrCode());

        // Selected rows get a black overlay at alpha 0x66, and others get a fully transparent one,
        // which clears any overlay left on a recycled view.
        if (item.isSelect()) {
            tv_prospect.setBackgroundColor(Color.parseColor("#66000000"));
        } else {
            tv_prospect.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }
}
