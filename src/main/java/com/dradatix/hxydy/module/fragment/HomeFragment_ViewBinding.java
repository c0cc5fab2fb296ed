/*
 * Finds the home screen's views in an inflated layout, stores them in the fragment's fields, and
 * sends taps on six of them to the fragment's single onViewClicked method. The constructor does
 * all the finding and wiring at once. unbind later nulls those fields, detaches the six listeners
 * and drops the views held here. Each step runs once, in that order: a second unbind throws
 * because the target has already been cleared.
 */
package com.dradatix.hxydy.module.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.gcssloop.widget.RCRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, where null marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * These six View fields keep the clickable views only so unbind can remove their listeners. For
   * ll_icon_and_name and tv_local_service they are the only reference, since the fragment gets no
   * field for those two.
   */
  private View addressTextView;

  private View llGotoVipView;

  private View imgLookMemberView;

  private View tvMoreZcView;

  private View llIconAndNameView;

  private View tvLocalServiceView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted string only names the field in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llMoreKx = Utils.findRequiredViewAsType(source, R.id.ll_more_kx, "field 'llMoreKx'", LinearLayout.class);
    target.imageHeadIcon = Utils.findRequiredViewAsType(source, R.id.image_head_icon, "field 'imageHeadIcon'", ImageView.class);
    // A clickable view that is also a field is first found as a plain View, then cast. The same
    // reference then serves the fragment field, the listener and the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.address_text, "field 'addressText' and method 'onViewClicked'");
    target.addressText = Utils.castView(view, R.id.address_text, "field 'addressText'", TextView.class);
    addressTextView = view;
    // Butterknife's debouncing listener drops a tap that arrives right after another debounced
    // tap, so quick repeated taps do not all reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method, so the fragment must tell the taps apart by the
        // view passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
    target.rcRlHeadIcon = Utils.findRequiredViewAsType(source, R.id.rcRl_head_icon, "field 'rcRlHeadIcon'", RCRelativeLayout.class);
    target.hxydy = Utils.findRequiredViewAsType(source, R.id.hxydy, "field 'hxydy'", TextView.class);
    target.imgMemberBg = Utils.findRequiredViewAsType(source, R.id.img_member_bg, "field 'imgMemberBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_goto_vip, "field 'llGotoVip' and method 'onViewClicked'");
    target.llGotoVip = Utils.castView(view, R.id.ll_goto_vip, "field 'llGotoVip'", ImageView.class);
    llGotoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyHead = Utils.findRequiredViewAsType(source, R.id.ly_head, "field 'lyHead'", LinearLayout.class);
    target.tvKuaixun = Utils.findRequiredViewAsType(source, R.id.tv_kuaixun, "field 'tvKuaixun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_look_member, "field 'imgLookMember' and method 'onViewClicked'");
    target.imgLookMember = Utils.castView(view, R.id.img_look_member, "field 'imgLookMember'", TextView.class);
    imgLookMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recyclerView_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.tvNotLoginTip = Utils.findRequiredViewAsType(source, R.id.tv_not_login_tip, "field 'tvNotLoginTip'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_zc, "field 'tvMoreZc' and method 'onViewClicked'");
    target.tvMoreZc = Utils.castView(view, R.id.tv_more_zc, "field 'tvMoreZc'", TextView.class);
    tvMoreZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // This view is bound only for clicks, so the lookup's description names just the method and
    // nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_icon_and_name, "method 'onViewClicked'");
    llIconAndNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_local_service, "method 'onViewClicked'");
    tvLocalServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a double unbind: the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so even an unbind that fails part-way leaves
    // later calls hitting the guard above.
    this.target = null;

    // Nulling the fragment's fields lets it stop referencing the old view tree.
    target.banner = null;
    target.llMoreKx = null;
    target.imageHeadIcon = null;
    target.addressText = null;
    target.rvView = null;
    target.tvNickname = null;
    target.recyclerViewOne = null;
    target.rcRlHeadIcon = null;
    target.hxydy = null;
    target.imgMemberBg = null;
    target.llGotoVip = null;
    target.lyHead = null;
    target.tvKuaixun = null;
    target.imgLookMember = null;
    target.marqueeView = null;
    target.recyclerViewMenu = null;
    target.tvRealname = null;
    target.tvNotLoginTip = null;
    target.tvCardNo = null;
    target.tvMoreZc = null;
    target.refresh = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable.
    addressTextView.setOnClickListener(null);
    addressTextView = null;
    llGotoVipView.setOnClickListener(null);
    llGotoVipView = null;
    imgLookMemberView.setOnClickListener(null);
    imgLookMemberView = null;
    tvMoreZcView.setOnClickListener(null);
    tvMoreZcView = null;
    llIconAndNameView.setOnClickListener(null);
    llIconAndNameView = null;
    tvLocalServiceView.setOnClickListener(null);
    tvLocalServiceView = null;
  }
}
