/*
 * Connects ActivityModifyBankCard to its layout. The constructor fills the four text fields and
 * the save button and routes button taps to onClick, and unbind clears them. It covers the same
 * ids as the add-card binding except the bank name field.
 */
package com.dradatix.hxydy.module.activity.bank;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityModifyBankCard_ViewBinding implements Unbinder {
  private ActivityModifyBankCard target;

  private View view2131230840;

  public ActivityModifyBankCard_ViewBinding(ActivityModifyBankCard target) {
    // The one-argument form uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityModifyBankCard_ViewBinding(final ActivityModifyBankCard target, View source) {
    this.target = target;

    View view;
    // Throws if a required id is missing or has another view type.
    target.edRealName = Utils.findRequiredViewAsType(source, R.id.ed_real_name, "field 'edRealName'", EditText.class);
    target.edOpenBank = Utils.findRequiredViewAsType(source, R.id.ed_open_bank, "field 'edOpenBank'", EditText.class);
    target.edCardNo = Utils.findRequiredViewAsType(source, R.id.ed_card_no, "field 'edCardNo'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view2131230840 = view;
    // Debounced so rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityModifyBankCard target = this.target;
    // Guards against unbinding twice: target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edRealName = null;
    target.edOpenBank = null;
    target.edCardNo = null;
    target.edPhone = null;
    target.btnSave = null;

    view2131230840.setOnClickListener(null);
    view2131230840 = null;
  }
}
