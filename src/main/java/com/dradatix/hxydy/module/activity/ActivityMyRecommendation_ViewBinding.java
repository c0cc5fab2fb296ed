/*
 * Binds the six views of ActivityMyRecommendation into its fields by resource id and makes the
 * back icon call the activity's no-argument onViewClicked. The one-argument constructor searches
 * the window's decor view. unbind clears the fields and the back icon's listener, and it may run
 * only once, since a second call throws.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityMyRecommendation_ViewBinding implements Unbinder {
  private ActivityMyRecommendation target;

  /**
   * Kept only so that unbind can remove the back icon's listener.
   */
  private View view7f080317;

  public ActivityMyRecommendation_ViewBinding(ActivityMyRecommendation target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMyRecommendation_ViewBinding(final ActivityMyRecommendation target, View source) {
    this.target = target;

    View view;
    target.llNoAddress = Utils.findRequiredViewAsType(source, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    // The back icon is both a field and a click source, so it is looked up once as a View.
    // castView then checks that it is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    view7f080317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewWire = Utils.findRequiredView(source, R.id.view_wire, "field 'viewWire'");
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityMyRecommendation target = this.target;
    // Throws when an earlier call has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoAddress = null;
    target.returnLeftTop = null;
    target.tvTitle = null;
    target.viewWire = null;
    target.mSrlRefreshlayout = null;
    target.rvView = null;

    // Removing the listener releases that listener's reference to the activity.
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
  }
}
