/*
 * Binds and releases the single text view of the contact screen. The constructor looks up
 * tv_content in the given root and stores it on the activity, and unbind clears it.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityContactUs_ViewBinding implements Unbinder {
  private ActivityContactUs target;

  public ActivityContactUs_ViewBinding(ActivityContactUs target) {
    // Uses the window's decor view as the root, so the whole screen content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityContactUs_ViewBinding(final ActivityContactUs target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityContactUs target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
