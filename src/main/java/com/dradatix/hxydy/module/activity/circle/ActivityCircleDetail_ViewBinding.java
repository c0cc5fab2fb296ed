/*
 * Connects each view field of ActivityCircleDetail to the view with the matching id, and clears
 * those fields again. The constructor looks each view up under a source view, the activity's decor
 * view by default. Through findRequiredViewAsType it fails with the quoted field name when a view
 * is absent or of the wrong class. unbind nulls the same fields and can succeed only once.
 */
package com.dradatix.hxydy.module.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity until unbind, after which target is null.
 */
public class ActivityCircleDetail_ViewBinding implements Unbinder {
    private ActivityCircleDetail target;

    public ActivityCircleDetail_ViewBinding(ActivityCircleDetail target) {
        // Without an explicit source, lookup starts at the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityCircleDetail_ViewBinding(ActivityCircleDetail target, View source) {
        this.target = target;

        // Each id must exist under source as the given class; the quoted name identifies the field
        // in the error raised otherwise.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
        target.rcyPic = Utils.findRequiredViewAsType(source, R.id.grv_pic, "field 'rcyPic'", RecyclerView.class);
        target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.rlZan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rlZan'", RelativeLayout.class);
        target.rcyZan = Utils.findRequiredViewAsType(source, R.id.rcy_zan, "field 'rcyZan'", RecyclerView.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment_list, "field 'rlComment'", LinearLayout.class);
        target.rcyComment = Utils.findRequiredViewAsType(source, R.id.rcy_comment, "field 'rcyComment'", RecyclerView.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
        target.hintLayout = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'hintLayout'", HintLayout.class);
        target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'tvSend'", TextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityCircleDetail target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer keeps the activity reachable.
        this.target = null;

        // After this the activity's view fields are null, so any later use of them in the activity
        // would meet null.
        target.refreshLayout = null;
        target.ivHead = null;
        target.ivZan = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvCommentNum = null;
        target.tvZanNum = null;
        target.rcyPic = null;
        target.flVideo = null;
        target.ivVideo = null;
        target.rlZan = null;
        target.rcyZan = null;
        target.rlComment = null;
        target.rcyComment = null;
        target.tvComments = null;
        target.hintLayout = null;
        target.edtComment = null;
        target.tvSend = null;
        target.ivPlay = null;
        target.tvLocation = null;
    }
}
