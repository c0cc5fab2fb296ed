/*
 * Binds the ten view fields of a ServiceOrderAdapter row holder to views found by id in the row's
 * view, and clears them again on unbind. The constructor fills every field at once and fails if a
 * required id is missing or has the wrong view type. unbind sets the same fields to null and may
 * run only once per binding.
 */
package com.dradatix.hxydy.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public final class ServiceOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ServiceOrderAdapter.ViewHolder target;

  public ServiceOrderAdapter$ViewHolder_ViewBinding(ServiceOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view of the given class under that id. The quoted field name only
    // labels the error that is raised when the view is absent or of the wrong type.
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvFkQx = Utils.findRequiredViewAsType(source, R.id.tv_fk_qx, "field 'tvFkQx'", TextView.class);
    target.tvQxOrder = Utils.findRequiredViewAsType(source, R.id.tv_qx_order, "field 'tvQxOrder'", TextView.class);
    target.tvQxApply = Utils.findRequiredViewAsType(source, R.id.tv_qx_apply, "field 'tvQxApply'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceName = null;
    target.tvStatus = null;
    target.imgCover = null;
    target.tvTitle = null;
    target.tvData = null;
    target.tvUnitPrice = null;
    target.tvNumber = null;
    target.tvFkQx = null;
    target.tvQxOrder = null;
    target.tvQxApply = null;
  }
}
