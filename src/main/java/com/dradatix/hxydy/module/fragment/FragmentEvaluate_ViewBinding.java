/*
 * Finds FragmentEvaluate's comment list, swipe refresh layout and empty-comment layout by id in
 * the given root view and stores them in the fragment's fields; the fragment's ButterKnife.bind
 * call leads here, and unbind clears the fields again.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class FragmentEvaluate_ViewBinding implements Unbinder {
  private FragmentEvaluate target;

  public FragmentEvaluate_ViewBinding(FragmentEvaluate target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SwipeRefreshLayout.class);
    target.llNoProjectComment = Utils.findRequiredViewAsType(source, R.id.ll_no_project_comment, "field 'llNoProjectComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentEvaluate target = this.target;
    // target is cleared before the fields, so unbind can run only once; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.mSrlRefreshlayout = null;
    target.llNoProjectComment = null;
  }
}
