/*
 * Binds the nickname EditText of ActivityVipNameUpdate from the window's decor view. unbind clears
 * the field and throws if it is called again.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityVipNameUpdate_ViewBinding implements Unbinder {
    private ActivityVipNameUpdate target;

    @UiThread
    public ActivityVipNameUpdate_ViewBinding(ActivityVipNameUpdate target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityVipNameUpdate_ViewBinding(ActivityVipNameUpdate target, View source) {
        this.target = target;

        // Throws IllegalStateException when the layout has no et_nickName or it is not an
        // EditText.
        target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickName, "field 'etNickName'", EditText.class);
    }

    @Override
    public void unbind() {
        ActivityVipNameUpdate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNickName = null;
    }
}
