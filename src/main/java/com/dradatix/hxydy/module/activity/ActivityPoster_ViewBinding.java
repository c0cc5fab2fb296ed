/*
 * Binds the poster screen's three views into fields of an ActivityPoster and clears them again.
 * Construction looks each view up by id under the given root and throws if one is missing or is
 * not the stated type. unbind() nulls the fields and may be called only once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityPoster_ViewBinding implements Unbinder {
  private ActivityPoster target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public ActivityPoster_ViewBinding(ActivityPoster target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPoster_ViewBinding(final ActivityPoster target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rvPoster = Utils.findRequiredViewAsType(source, R.id.rv_poster, "field 'rvPoster'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityPoster target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.ivQrCode = null;
    target.rvPoster = null;
  }
}
