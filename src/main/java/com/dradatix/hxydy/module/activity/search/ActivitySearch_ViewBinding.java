/*
 * A ButterKnife binder that assigns ActivitySearch's four view fields by id from a root view and
 * sets them back to null on unbind.
 */
package com.dradatix.hxydy.module.activity.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.HintLayout;
import com.hjq.widget.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearch_ViewBinding implements Unbinder {
  private ActivitySearch target;

  public ActivitySearch_ViewBinding(ActivitySearch target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySearch_ViewBinding(ActivitySearch target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyHint = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'lyHint'", HintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivitySearch target = this.target;
    // A second unbind throws. The target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.recyclerView = null;
    target.lyHint = null;
    target.refresh = null;
  }
}
