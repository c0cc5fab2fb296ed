/*
 * Connects fifteen views from an inflated layout to fields of a FragmentPension and later releases
 * them. The constructor looks up each view by resource id and assigns it to the matching field on
 * the target. unbind reverses this by nulling the same fields, and it may run only once per
 * binding.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.HintLayout;
import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPension_ViewBinding implements Unbinder {
  private FragmentPension target;

  /**
   * Each lookup throws as soon as a view is absent from source or has the wrong type, using the
   * quoted string in the message, so a layout mismatch fails during binding rather than at a later
   * use of the field.
   */
  public FragmentPension_ViewBinding(FragmentPension target, View source) {
    this.target = target;

    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvShbz = Utils.findRequiredViewAsType(source, R.id.tv_shbz, "field 'tvShbz'", TextView.class);
    target.tvYljh = Utils.findRequiredViewAsType(source, R.id.tv_yljh, "field 'tvYljh'", TextView.class);
    target.tvSqfu = Utils.findRequiredViewAsType(source, R.id.tv_sqfu, "field 'tvSqfu'", TextView.class);
    target.tvZmxy = Utils.findRequiredViewAsType(source, R.id.tv_zmxy, "field 'tvZmxy'", TextView.class);
    target.tvRmxw = Utils.findRequiredViewAsType(source, R.id.tv_rmxw, "field 'tvRmxw'", TextView.class);
    target.tvJrylsy = Utils.findRequiredViewAsType(source, R.id.tv_jrylsy, "field 'tvJrylsy'", TextView.class);
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.lyHint = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'lyHint'", HintLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // The resource id and the field name differ here; the message string names the field, so an
    // error points at mIndicatorView.
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pv_image_indicator, "field 'mIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable and this.target is cleared before the fields are,
    // so a second unbind call finds null and throws instead of clearing twice.
    FragmentPension target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from referencing these views after unbind, so a field
    // used afterwards yields a NullPointerException.
    target.tvSearchContent = null;
    target.tvSearch = null;
    target.tvShbz = null;
    target.tvYljh = null;
    target.tvSqfu = null;
    target.tvZmxy = null;
    target.tvRmxw = null;
    target.tvJrylsy = null;
    target.recyclerViewOne = null;
    target.viewPager = null;
    target.refresh = null;
    target.lyHint = null;
    target.tvLocation = null;
    target.tvMore = null;
    target.mIndicatorView = null;
  }
}
