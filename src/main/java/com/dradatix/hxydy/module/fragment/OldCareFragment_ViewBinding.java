/*
 * Connects OldCareFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the fragment's field. For the six tiles it also installs a debounced click listener
 * that forwards to onViewClicked. It keeps those six tiles in its own fields so unbind can remove
 * their listeners later. unbind nulls everything it set and drops its own target reference, so it
 * can succeed only once.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.youth.banner.Banner;

public class OldCareFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings were already cleared.
   */
  private OldCareFragment target;

  /**
   * Each of the six View fields holds one clickable tile. They are kept only so unbind can detach
   * the matching listener.
   */
  private View view7f080215;

  private View view7f080210;

  private View view7f08020b;

  private View view7f080264;

  private View view7f080268;

  private View view7f080261;

  public OldCareFragment_ViewBinding(final OldCareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has another type; the
    // quoted text names the field in that error.
    target.returnLeftTop = Utils.findRequiredViewAsType(source, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The same view object becomes the field value and the click source, so the description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_ljhx, "field 'llLjhx' and method 'onViewClicked'");
    target.llLjhx = Utils.castView(view, R.id.ll_ljhx, "field 'llLjhx'", LinearLayout.class);
    view7f080215 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap opens a single activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jjyy, "field 'llJjyy' and method 'onViewClicked'");
    target.llJjyy = Utils.castView(view, R.id.ll_jjyy, "field 'llJjyy'", LinearLayout.class);
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jgyy, "field 'llJgyy' and method 'onViewClicked'");
    target.llJgyy = Utils.castView(view, R.id.ll_jgyy, "field 'llJgyy'", LinearLayout.class);
    view7f08020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yyjh, "field 'llYyjh' and method 'onViewClicked'");
    target.llYyjh = Utils.castView(view, R.id.ll_yyjh, "field 'llYyjh'", LinearLayout.class);
    view7f080264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zmxy, "field 'llZmxy' and method 'onViewClicked'");
    target.llZmxy = Utils.castView(view, R.id.ll_zmxy, "field 'llZmxy'", LinearLayout.class);
    view7f080268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ysbj, "field 'llYsbj' and method 'onViewClicked'");
    target.llYsbj = Utils.castView(view, R.id.ll_ysbj, "field 'llYsbj'", LinearLayout.class);
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the field is set here; the fragment registers its own refresh listener after binding.
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OldCareFragment target = this.target;
    // Reading target into a local before the check lets this fail fast on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used even though the field clearing follows.
    this.target = null;

    target.returnLeftTop = null;
    target.tvTitle = null;
    target.banner = null;
    target.llLjhx = null;
    target.llJjyy = null;
    target.llJgyy = null;
    target.llYyjh = null;
    target.llZmxy = null;
    target.llYsbj = null;
    target.mSrlRefreshlayout = null;

    // Removing each listener stops the tile from holding a reference back to the fragment through
    // the click handler.
    view7f080215.setOnClickListener(null);
    view7f080215 = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f08020b.setOnClickListener(null);
    view7f08020b = null;
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
  }
}
