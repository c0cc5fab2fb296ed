/*
 * Butter Knife binding for ActivityMyBankCard. The constructor finds each required view in the
 * given root, or in the window's decor view, and assigns it to the activity's fields. It also
 * sends debounced clicks on the save button to onClick. unbind reverses this by nulling those
 * fields and removing the click listener, and it may run only once per binding.
 */
package com.dradatix.hxydy.module.activity.bank;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.HintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityMyBankCard_ViewBinding implements Unbinder {
  private ActivityMyBankCard target;

  /**
   * Kept separately so unbind can remove the click listener after it clears the activity's btnSave
   * field.
   */
  private View btnSaveView;

  @UiThread
  public ActivityMyBankCard_ViewBinding(ActivityMyBankCard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyBankCard_ViewBinding(final ActivityMyBankCard target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.lyHint = Utils.findRequiredViewAsType(source, R.id.ly_hint, "field 'lyHint'", HintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The save button is looked up once, then used both for the btnSave field and for the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyBankCard target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyHint = null;
    target.refresh = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
