/*
 * Binds the appointment detail screen's four text views into fields of an
 * ActivitySubscribeActivityOrStudy and clears them again. Construction looks up each view by id
 * under the root and throws if one is missing or is not a TextView. There are no click handlers
 * here, so unbind() only has to null the fields.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivitySubscribeActivityOrStudy_ViewBinding implements Unbinder {
  private ActivitySubscribeActivityOrStudy target;

  public ActivitySubscribeActivityOrStudy_ViewBinding(ActivitySubscribeActivityOrStudy target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySubscribeActivityOrStudy_ViewBinding(final ActivitySubscribeActivityOrStudy target, View source) {
    this.target = target;

    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.tvStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tvStartEndTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitySubscribeActivityOrStudy target = this.target;
    // The first unbind() clears the target; any later call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, and any later use of them gives a
    // NullPointerException.
    target.tvOrgName = null;
    target.tvAppointmentTime = null;
    target.tvStartEndTime = null;
    target.tvAddress = null;
  }
}
