/*
 * Binds the three TextViews of ActivityPolicyXq from a root view into its fields, with no click
 * listeners, and nulls them again in unbind, which throws on a second call.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityPolicyXq_ViewBinding implements Unbinder {
  private ActivityPolicyXq target;

  public ActivityPolicyXq_ViewBinding(ActivityPolicyXq target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPolicyXq_ViewBinding(final ActivityPolicyXq target, View source) {
    this.target = target;

    // Each id must be present in the inflated layout with a TextView type, or
    // findRequiredViewAsType throws IllegalStateException during binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityPolicyXq target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
