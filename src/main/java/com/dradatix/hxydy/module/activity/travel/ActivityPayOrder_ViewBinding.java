/*
 * Wires an ActivityPayOrder screen to its layout. The constructor finds each required view by id,
 * casts it to the declared widget type and stores it in the matching field of the target. It
 * attaches debouncing click listeners to the pay button and the address picker, and both forward
 * to target.onViewClicked. unbind reverses this by nulling every view field and detaching those
 * two listeners. A second unbind throws IllegalStateException.
 */
package com.dradatix.hxydy.module.activity.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityPayOrder_ViewBinding implements Unbinder {
  private ActivityPayOrder target;

  private View btnPayView;

  private View lySelectAddressView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public ActivityPayOrder_ViewBinding(ActivityPayOrder target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityPayOrder_ViewBinding(final ActivityPayOrder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class, and the
    // quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgCorver = Utils.findRequiredViewAsType(source, R.id.img_corver, "field 'imgCorver'", ImageView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The pay button is used twice: it is cast into btnPay for the activity, and kept in
    // btnPayView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressTip = Utils.findRequiredViewAsType(source, R.id.tv_address_tip, "field 'tvAddressTip'", TextView.class);
    target.lyAddressee = Utils.findRequiredViewAsType(source, R.id.ly_addressee, "field 'lyAddressee'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_select_address, "field 'lySelectAddress' and method 'onViewClicked'");
    target.lySelectAddress = Utils.castView(view, R.id.ly_select_address, "field 'lySelectAddress'", LinearLayout.class);
    lySelectAddressView = view;
    // This listener calls the same onViewClicked as the pay button, so the target must switch on
    // clicked.getId() to tell the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyMenu = Utils.findRequiredViewAsType(source, R.id.ly_menu, "field 'lyMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityPayOrder target = this.target;
    // A null target means unbind already ran. Failing here avoids calling setOnClickListener on
    // the listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgCorver = null;
    target.tvServiceName = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.remarks = null;
    target.tvJf = null;
    target.viewLine = null;
    target.tvHeji = null;
    target.recyclerView = null;
    target.btnPay = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvAddressTip = null;
    target.lyAddressee = null;
    target.lySelectAddress = null;
    target.lyMenu = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
    lySelectAddressView.setOnClickListener(null);
    lySelectAddressView = null;
  }
}
