/*
 * Connects one clickable rounded layout and two LinearLayouts to a FragmentPivilegeUnused and
 * routes clicks on the rounded layout to its onViewClicked. unbind clears the three fields and
 * removes the click listener, and it may run only once.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.gcssloop.widget.RCRelativeLayout;

public class FragmentPivilegeUnused_ViewBinding implements Unbinder {
  private FragmentPivilegeUnused target;

  /**
   * Kept separately so unbind can still detach the listener after the target's field has been
   * nulled.
   */
  private View rcRlGetPrivilegeView;

  public FragmentPivilegeUnused_ViewBinding(final FragmentPivilegeUnused target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same instance both fills the typed field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.rcRl_get_privilege, "field 'rcRlGetPrivilege' and method 'onViewClicked'");
    target.rcRlGetPrivilege = Utils.castView(view, R.id.rcRl_get_privilege, "field 'rcRlGetPrivilege'", RCRelativeLayout.class);
    rcRlGetPrivilegeView = view;
    // The debouncing listener collapses rapid repeat clicks into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.llPivilegeUnused = Utils.findRequiredViewAsType(source, R.id.ll_pivilege_unused, "field 'llPivilegeUnused'", LinearLayout.class);
    target.llNoPivilege = Utils.findRequiredViewAsType(source, R.id.ll_no_pivilege, "field 'llNoPivilege'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentPivilegeUnused target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcRlGetPrivilege = null;
    target.llPivilegeUnused = null;
    target.llNoPivilege = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    rcRlGetPrivilegeView.setOnClickListener(null);
    rcRlGetPrivilegeView = null;
  }
}
