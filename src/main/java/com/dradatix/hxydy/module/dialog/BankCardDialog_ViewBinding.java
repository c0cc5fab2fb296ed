/*
 * Binds BankCardDialog's recyclerView with ButterKnife. The one-argument constructor searches the
 * dialog window's decor view and the two-argument one searches a given root;
 * findRequiredViewAsType throws if the id is missing or the view has another type. unbind clears
 * the field once and throws if it is called again.
 */
package com.dradatix.hxydy.module.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class BankCardDialog_ViewBinding implements Unbinder {
    private BankCardDialog target;

    public BankCardDialog_ViewBinding(BankCardDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankCardDialog_ViewBinding(final BankCardDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BankCardDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
