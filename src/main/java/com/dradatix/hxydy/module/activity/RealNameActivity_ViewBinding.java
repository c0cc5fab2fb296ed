/*
 * Binds the views of a real-name entry screen to fields of a RealNameActivity and routes taps on
 * five of them to that activity's single onViewClicked method. The constructor looks each view up
 * by resource id under a root view, assigns it to the activity's field and, for clickable ones,
 * keeps a private reference and attaches a click listener. unbind reverses this once: it nulls the
 * activity's fields and detaches every listener it attached.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a second call.
   */
  private RealNameActivity target;

  /**
   * These five fields keep the views that received click listeners, so unbind can detach them
   * without looking them up again.
   */
  private View view7f0802ee;

  private View view7f0802ef;

  private View view7f080151;

  private View view7f08014b;

  private View view7f080071;

  /**
   * Searches the activity window's decor view, so the activity's layout must already be set, or
   * the required lookups below throw.
   */
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is not of the
   * expected type; the quoted string names the field and method in that error.
   */
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    target.edRealName = Utils.findRequiredViewAsType(source, R.id.ed_real_name, "field 'edRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ra_nan, "field 'raNan' and method 'onViewClicked'");
    target.raNan = Utils.castView(view, R.id.ra_nan, "field 'raNan'", RadioButton.class);
    view7f0802ee = view;
    // All five listeners call the same onViewClicked, which must tell the views apart by v's id;
    // the debouncing listener drops extra clicks that arrive before the first one finishes
    // dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ra_nv, "field 'raNv' and method 'onViewClicked'");
    target.raNv = Utils.castView(view, R.id.ra_nv, "field 'raNv'", RadioButton.class);
    view7f0802ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idNo = Utils.findRequiredViewAsType(source, R.id.id_no, "field 'idNo'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_font, "field 'imgFont' and method 'onViewClicked'");
    target.imgFont = Utils.castView(view, R.id.img_font, "field 'imgFont'", ImageView.class);
    view7f080151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f08014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f080071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views, bound without listeners or kept references.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.lySex = Utils.findRequiredViewAsType(source, R.id.ly_sex, "field 'lySex'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // A second call throws instead of dereferencing the views cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edRealName = null;
    target.raNan = null;
    target.raNv = null;
    target.idNo = null;
    target.edPhone = null;
    target.imgFont = null;
    target.imgBack = null;
    target.btnLogin = null;
    target.tvStatus = null;
    target.tvSex = null;
    target.lySex = null;

    // Each anonymous listener holds the activity, so detaching them stops a view that outlives the
    // activity from keeping it reachable.
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;
    view7f0802ef.setOnClickListener(null);
    view7f0802ef = null;
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f08014b.setOnClickListener(null);
    view7f08014b = null;
    view7f080071.setOnClickListener(null);
    view7f080071 = null;
  }
}
