/*
 * Binds the layout views of ActivityIntegrationAward into its fields by id and routes clicks on
 * the two clickable text views to onViewClicked. Each lookup fails at once if a view is missing or
 * of the wrong type, naming the field in its message. The clickable views are kept in fields so
 * unbind can detach their listeners. unbind clears every reference and may be called only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityIntegrationAward_ViewBinding implements Unbinder {
  private ActivityIntegrationAward target;

  private View view7f0804d9;

  private View view7f0804ab;

  public ActivityIntegrationAward_ViewBinding(ActivityIntegrationAward target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityIntegrationAward_ViewBinding(final ActivityIntegrationAward target, View source) {
    this.target = target;

    View view;
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerViewTwo, "field 'recyclerViewTwo'", RecyclerView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register_yhzhcxy, "field 'tvRegisterYhzhcxy' and method 'onViewClicked'");
    target.tvRegisterYhzhcxy = Utils.castView(view, R.id.tv_register_yhzhcxy, "field 'tvRegisterYhzhcxy'", TextView.class);
    view7f0804d9 = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder' and method 'onViewClicked'");
    target.tvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    view7f0804ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityIntegrationAward target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewOne = null;
    target.recyclerViewTwo = null;
    target.checkBox = null;
    target.tvRegisterYhzhcxy = null;
    target.tvAllMoney = null;
    target.tvPayOrder = null;

    view7f0804d9.setOnClickListener(null);
    view7f0804d9 = null;
    view7f0804ab.setOnClickListener(null);
    view7f0804ab = null;
  }
}
