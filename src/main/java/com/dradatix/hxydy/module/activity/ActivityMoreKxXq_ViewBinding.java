/*
 * Connects the three text views of ActivityMoreKxXq to its title, time and content fields, found
 * under the decor view or a given root. unbind clears them, and it fails if called a second time.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityMoreKxXq_ViewBinding implements Unbinder {
  private ActivityMoreKxXq target;

  @UiThread
  public ActivityMoreKxXq_ViewBinding(ActivityMoreKxXq target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMoreKxXq_ViewBinding(ActivityMoreKxXq target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout, so the layout must contain all
    // three views.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.tvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tvNewsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMoreKxXq target = this.target;
    // Clearing target first makes any later call to unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    target.tvNewsContent = null;
  }
}
