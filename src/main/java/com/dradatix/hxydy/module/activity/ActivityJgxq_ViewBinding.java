/*
 * Finds each view ActivityJgxq uses in a root view and writes it into the activity's fields,
 * checking each one's type as it is cast. Five of those views also get debounced click listeners,
 * and all five call the same onViewClicked(View), passing the clicked view. The constructor must
 * run after the layout exists. unbind clears every field, detaches the five listeners and leaves
 * the binding unusable, so a second call throws.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.youth.banner.Banner;

public class ActivityJgxq_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private ActivityJgxq target;

  /**
   * Holds the back button so unbind can remove its listener; the four view fields below do the
   * same for the other clickable views.
   */
  private View view7f080551;

  private View view7f0805fd;

  private View view7f0805fe;

  private View view7f0805f2;

  private View view7f0805ff;

  /**
   * Searches from the window's decor view, so it must be called after the activity has set its
   * content view.
   */
  public ActivityJgxq_ViewBinding(ActivityJgxq target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityJgxq_ViewBinding(final ActivityJgxq target, View source) {
    this.target = target;

    // Reused for each clickable view: fetched once as a plain View, cast into the typed field,
    // then kept for unbinding.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A plain lookup comes first so the same instance can be cast, stored and given a listener.
    // The description string appears only in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    // castView throws if the view under this id is not an ImageView, so changing the widget type
    // in the layout fails here, at bind time.
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    view7f080551 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call this one method with the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wybm, "field 'tvWybm' and method 'onViewClicked'");
    target.tvWybm = Utils.castView(view, R.id.tv_wybm, "field 'tvWybm'", TextView.class);
    view7f0805fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yygh, "field 'tvYygh' and method 'onViewClicked'");
    target.tvYygh = Utils.castView(view, R.id.tv_yygh, "field 'tvYygh'", TextView.class);
    view7f0805fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on most views are only looked up, not clicked, but each must still exist in the
    // layout with the stated type or binding throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llJbdw = Utils.findRequiredViewAsType(source, R.id.ll_jbdw, "field 'llJbdw'", LinearLayout.class);
    target.tvJbdw = Utils.findRequiredViewAsType(source, R.id.tv_jbdw, "field 'tvJbdw'", TextView.class);
    target.ivJbdwTop = Utils.findRequiredViewAsType(source, R.id.iv_jbdw_top, "field 'ivJbdwTop'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvAddJt = Utils.findRequiredViewAsType(source, R.id.tv_add_jt, "field 'tvAddJt'", TextView.class);
    target.ivJsLeft = Utils.findRequiredViewAsType(source, R.id.iv_js_left, "field 'ivJsLeft'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvTimeJt = Utils.findRequiredViewAsType(source, R.id.tv_time_jt, "field 'tvTimeJt'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvXq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tvXq'", TextView.class);
    // This container layout is a click source too and shares the same handler.
    view = Utils.findRequiredView(source, R.id.ll_more_xq, "field 'llMoreXq' and method 'onViewClicked'");
    target.llMoreXq = Utils.castView(view, R.id.ll_more_xq, "field 'llMoreXq'", LinearLayout.class);
    view7f0805f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoreXq = Utils.findRequiredViewAsType(source, R.id.tv_more_xq, "field 'tvMoreXq'", TextView.class);
    target.ivMoreXq = Utils.findRequiredViewAsType(source, R.id.iv_more_xq, "field 'ivMoreXq'", ImageView.class);
    target.tvJbdwJt = Utils.findRequiredViewAsType(source, R.id.tv_jbdw_jt, "field 'tvJbdwJt'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneJt = Utils.findRequiredViewAsType(source, R.id.tv_phone_jt, "field 'tvPhoneJt'", TextView.class);
    target.rlBm = Utils.findRequiredViewAsType(source, R.id.rl_bm, "field 'rlBm'", RelativeLayout.class);
    // Fifth and last click source; it is stored in view7f0805ff for unbind.
    view = Utils.findRequiredView(source, R.id.tv_wybm_lndx, "field 'tvWybmLndx' and method 'onViewClicked'");
    target.tvWybmLndx = Utils.castView(view, R.id.tv_wybm_lndx, "field 'tvWybmLndx'", TextView.class);
    view7f0805ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference and then clears it first, so a second unbind sees null and throws
    // instead of touching released views.
    ActivityJgxq target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to the views of this layout.
    target.banner = null;
    target.returnLeftTop = null;
    target.tvWybm = null;
    target.tvYygh = null;
    target.tvTitle = null;
    target.tvName = null;
    target.llJbdw = null;
    target.tvJbdw = null;
    target.ivJbdwTop = null;
    target.tvAdd = null;
    target.tvAddJt = null;
    target.ivJsLeft = null;
    target.tvTime = null;
    target.ivTime = null;
    target.tvTimeJt = null;
    target.ivAdd = null;
    target.tvXq = null;
    target.llMoreXq = null;
    target.tvMoreXq = null;
    target.ivMoreXq = null;
    target.tvJbdwJt = null;
    target.ivPhone = null;
    target.tvPhone = null;
    target.tvPhoneJt = null;
    target.rlBm = null;
    target.tvWybmLndx = null;
    target.scrollView = null;

    // Listeners are removed through the stored views, not through the activity's fields, because
    // those fields were set to null just above.
    view7f080551.setOnClickListener(null);
    view7f080551 = null;
    view7f0805fd.setOnClickListener(null);
    view7f0805fd = null;
    view7f0805fe.setOnClickListener(null);
    view7f0805fe = null;
    view7f0805f2.setOnClickListener(null);
    view7f0805f2 = null;
    view7f0805ff.setOnClickListener(null);
    view7f0805ff = null;
  }
}
