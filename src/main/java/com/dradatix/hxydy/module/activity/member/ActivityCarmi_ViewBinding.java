/*
 * Butter Knife binding for ActivityCarmi: it looks up the banner, texts, tip layout, password
 * field and commit button, and routes commit clicks to onViewClicked with debouncing. unbind()
 * reverses this and can run only once.
 */
package com.dradatix.hxydy.module.activity.member;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.hjq.widget.view.ClearEditText;
import com.youth.banner.Banner;

public class ActivityCarmi_ViewBinding implements Unbinder {
  private ActivityCarmi target;

  private View btnCommitClickView;

  public ActivityCarmi_ViewBinding(ActivityCarmi target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityCarmi_ViewBinding(final ActivityCarmi target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvActivate = Utils.findRequiredViewAsType(source, R.id.tv_activate, "field 'tvActivate'", TextView.class);
    target.lyTip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'lyTip'", LinearLayout.class);
    target.edCardPass = Utils.findRequiredViewAsType(source, R.id.ed_card_pass, "field 'edCardPass'", ClearEditText.class);
    View view;
    // A missing id makes findRequiredView throw, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // Stored only so unbind can detach the click listener.
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityCarmi target = this.target;
    // Clearing target first makes any later unbind() call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvActivate = null;
    target.lyTip = null;
    target.edCardPass = null;
    target.btnCommit = null;

    // Removing the listener stops the debounced click from calling onViewClicked on an activity
    // whose fields are already null.
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
  }
}
