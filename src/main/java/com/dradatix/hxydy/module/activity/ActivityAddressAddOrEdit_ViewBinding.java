/*
 * Wires the address add/edit screen's views into its activity and sends taps on two of them to the
 * activity's onViewClicked. The constructor looks up six views by id in the source view, casts
 * each to the type its field expects and stores it in that field. It keeps the two clickable views
 * so that unbind can remove their listeners. Construct it once the layout is in place, and unbind
 * it at most once.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityAddressAddOrEdit_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null here as proof that the bindings were already
   * cleared.
   */
  private ActivityAddressAddOrEdit target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View rcRlNextView;

  private View ivAddressDefaultView;

  public ActivityAddressAddOrEdit_ViewBinding(ActivityAddressAddOrEdit target) {
    // By default the views are looked up under the window's decor view, so the activity's layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAddressAddOrEdit_ViewBinding(final ActivityAddressAddOrEdit target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.rcRl_next, "field 'rcRlNext' and method 'onViewClicked'");
    target.rcRlNext = Utils.castView(view, R.id.rcRl_next, "field 'rcRlNext'", TextView.class);
    rcRlNextView = view;
    // The debouncing listener drops repeat taps that come in too quickly. Both clickable views
    // call the same onViewClicked, so that method has to switch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etTakeName = Utils.findRequiredViewAsType(source, R.id.et_take_name, "field 'etTakeName'", EditText.class);
    target.etTakePhoneNum = Utils.findRequiredViewAsType(source, R.id.et_take_phone_num, "field 'etTakePhoneNum'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_address_default, "field 'ivAddressDefault' and method 'onViewClicked'");
    target.ivAddressDefault = Utils.castView(view, R.id.iv_address_default, "field 'ivAddressDefault'", ImageView.class);
    ivAddressDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAddressAddOrEdit target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcRlNext = null;
    target.etTakeName = null;
    target.etTakePhoneNum = null;
    target.etLocation = null;
    target.etDetailedAddress = null;
    target.ivAddressDefault = null;

    // The listeners are removed so the views no longer hold the anonymous classes that refer back
    // to the target activity.
    rcRlNextView.setOnClickListener(null);
    rcRlNextView = null;
    ivAddressDefaultView.setOnClickListener(null);
    ivAddressDefaultView = null;
  }
}
