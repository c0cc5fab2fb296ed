/*
 * Finds FragmentDetails' project-details text view and its list by id in the given root view and
 * assigns them; unbind sets both fields back to null and throws IllegalStateException if it is
 * called a second time.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class FragmentDetails_ViewBinding implements Unbinder {
  private FragmentDetails target;

  public FragmentDetails_ViewBinding(FragmentDetails target, View source) {
    this.target = target;

    target.tvProjectDetails = Utils.findRequiredViewAsType(source, R.id.tv_project_details, "field 'tvProjectDetails'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectDetails = null;
    target.rvView = null;
  }
}
