/*
 * Connects ActivityMyAgreementXq's annotated fields to views in its layout and routes taps to its
 * onViewClicked handler. The constructor looks up every view under the given root and fails if an
 * id is missing or has the wrong type. It keeps the back, agree and decline views in its own
 * fields and gives each of them a debouncing click listener. unbind undoes this once: it nulls the
 * activity's fields and detaches the three listeners, and a second call throws.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityMyAgreementXq_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ActivityMyAgreementXq target;

  /**
   * This and the next two fields hold the clickable views so that unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View returnLeftTopView;

  private View tvAgreeView;

  private View tvNoAgreeView;

  public ActivityMyAgreementXq_ViewBinding(ActivityMyAgreementXq target) {
    // This form searches the window's decor view, so it only finds the views once the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMyAgreementXq_ViewBinding(final ActivityMyAgreementXq target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    returnLeftTopView = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread has
    // finished handling the current one, then forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are only looked up and cast; findRequiredViewAsType fails if
    // the view is absent or is of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_agree, "field 'tvNoAgree' and method 'onViewClicked'");
    target.tvNoAgree = Utils.castView(view, R.id.tv_no_agree, "field 'tvNoAgree'", TextView.class);
    tvNoAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSingleAgree = Utils.findRequiredViewAsType(source, R.id.tv_single_agree, "field 'tvSingleAgree'", TextView.class);
    target.tvSingleNoAgree = Utils.findRequiredViewAsType(source, R.id.tv_single_no_agree, "field 'tvSingleNoAgree'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llAgreeOrNo = Utils.findRequiredViewAsType(source, R.id.ll_agree_or_no, "field 'llAgreeOrNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityMyAgreementXq target = this.target;
    // Guards against a second call, which throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnLeftTop = null;
    target.tvTitle = null;
    target.tvContentTitle = null;
    target.tvContent = null;
    target.tvAgree = null;
    target.tvNoAgree = null;
    target.tvSingleAgree = null;
    target.tvSingleNoAgree = null;
    target.tvTime = null;
    target.llAgreeOrNo = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // holds through target.
    returnLeftTopView.setOnClickListener(null);
    returnLeftTopView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvNoAgreeView.setOnClickListener(null);
    tvNoAgreeView = null;
  }
}
