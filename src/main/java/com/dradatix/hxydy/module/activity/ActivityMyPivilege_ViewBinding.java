/*
 * Looks up the views of an ActivityMyPivilege screen by resource id, stores them in the activity's
 * fields, and sets click handling on the back icon and on three tab rows (used, unused and
 * expired). The constructor must run after the activity's layout is set, because every lookup is
 * required and throws when an id is missing. unbind reverses both the field assignments and the
 * listeners. The four View fields hold the clicked views only so that unbind can detach their
 * listeners.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityMyPivilege_ViewBinding implements Unbinder {
  private ActivityMyPivilege target;

  private View view7f080317;

  private View view7f080252;

  private View view7f080251;

  private View view7f0801f9;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public ActivityMyPivilege_ViewBinding(ActivityMyPivilege target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityMyPivilege_ViewBinding(final ActivityMyPivilege target, View source) {
    this.target = target;

    View view;
    target.tvUnused = Utils.findRequiredViewAsType(source, R.id.tv_unused, "field 'tvUnused'", TextView.class);
    target.viewUnused = Utils.findRequiredView(source, R.id.view_unused, "field 'viewUnused'");
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
    target.viewUsed = Utils.findRequiredView(source, R.id.view_used, "field 'viewUsed'");
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tv_expired, "field 'tvExpired'", TextView.class);
    target.viewExpired = Utils.findRequiredView(source, R.id.view_expired, "field 'viewExpired'");
    // The back icon is both a field and a click source, so it is looked up once as a plain View.
    // It is then cast to ImageView for the field and kept as a View for unbinding.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop', method 'onViewClicked', and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    view7f080317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the back icon calls both onViewClicked overloads: first the one that takes the
        // clicked view, then the one with no arguments.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.viewWire = Utils.findRequiredView(source, R.id.view_wire, "field 'viewWire'");
    // The three tab rows are click sources only, not fields. Each passes its own view to
    // onViewClicked(View), so the activity can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_used, "method 'onViewClicked'");
    view7f080252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unused, "method 'onViewClicked'");
    view7f080251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expired, "method 'onViewClicked'");
    view7f0801f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityMyPivilege target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnused = null;
    target.viewUnused = null;
    target.tvUsed = null;
    target.viewUsed = null;
    target.tvExpired = null;
    target.viewExpired = null;
    target.returnLeftTop = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.viewWire = null;

    // Detaching each listener drops that anonymous listener's reference to the activity.
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
    view7f080252.setOnClickListener(null);
    view7f080252 = null;
    view7f080251.setOnClickListener(null);
    view7f080251 = null;
    view7f0801f9.setOnClickListener(null);
    view7f0801f9 = null;
  }
}
