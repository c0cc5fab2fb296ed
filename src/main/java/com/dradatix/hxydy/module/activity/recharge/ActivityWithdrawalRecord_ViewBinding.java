/*
 * Connects the recyclerView, lyHint and refresh fields of ActivityWithdrawalRecord to the views
 * with matching ids, and clears those fields again in unbind.
 */
package com.dradatix.hxydy.module.activity.recharge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityWithdrawalRecord_ViewBinding implements Unbinder {
    private ActivityWithdrawalRecord target;

    public ActivityWithdrawalRecord_ViewBinding(ActivityWithdrawalRecord target) {
        // The views are looked up under the window's decor view, so the activity's content view
        // must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityWithdrawalRecord_ViewBinding(final ActivityWithdrawalRecord target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view is of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.lyHint = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'lyHint'", HintLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActivityWithdrawalRecord target = this.target;
        // A second call to unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.lyHint = null;
        target.refresh = null;
    }
}
