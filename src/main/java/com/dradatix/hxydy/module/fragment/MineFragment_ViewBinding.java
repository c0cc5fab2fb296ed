/*
 * Connects the mine fragment's layout views to its fields and routes taps on thirty of them to one
 * handler, target.onViewClicked. The constructor resolves each id in source and stores typed views
 * on target. For clickable views it also keeps the untyped view in a private field and attaches a
 * debouncing listener. Two of those, tv_kmjh and tv_service_all, get a listener but no target
 * field. unbind nulls the thirty-eight target fields and then clears each kept view's listener. It
 * may run once, because a second call throws.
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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means this binding has already been
   * released.
   */
  private MineFragment target;

  /**
   * Private copy of the clickable view, kept so unbind can remove its listener after
   * target.tv_ghyy is nulled. Every …View field below serves the same role for one of the thirty
   * clickable views.
   */
  private View tvGhyyView;

  private View tvLyyyView;

  private View tvPhyyView;

  private View tvCkqbView;

  private View tvDpjView;

  private View tvDfyView;

  private View tvDfhView;

  private View tvDshView;

  private View tvYpjView;

  private View tvSmrzView;

  private View tvShdzglView;

  private View tvLijcView;

  private View tvHdyyView;

  private View tvXxyyView;

  private View llGotoVipView;

  private View tvLookQyView;

  private View tvWdypxxView;

  private View tvLxwmView;

  private View tvShareAddView;

  private View ivIconView;

  private View tvGywmView;

  private View wdxyView;

  private View tvWdscView;

  private View tvWdtjView;

  private View tvWdkqView;

  private View tvWdjbView;

  private View tvYueView;

  private View tvJfView;

  private View tvKmjhView;

  private View tvServiceAllView;

  /**
   * Every id listed must exist in source, or the required lookup throws and names the quoted field
   * in its message. Views are resolved in a fixed order, and none depends on another.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable that each clickable view reuses between lookup, cast and listener setup.
    View view;
    // Clickable views are bound in two steps: findRequiredView gives the untyped view to keep and
    // listen on, and castView checks that it is a TextView before storing it on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_ghyy, "field 'tv_ghyy' and method 'onViewClicked'");
    target.tv_ghyy = Utils.castView(view, R.id.tv_ghyy, "field 'tv_ghyy'", TextView.class);
    tvGhyyView = view;
    // Debouncing drops a tap that comes before the previous one has been handled, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirty listeners call the same method with the tapped view, so onViewClicked has to
        // branch on which view it receives.
        target.onViewClicked(p0);
      }
    });
    // tv_lyyy, tv_phyy and tv_ckqb repeat the same steps, and only the id, field and kept view
    // change.
    view = Utils.findRequiredView(source, R.id.tv_lyyy, "field 'tv_lyyy' and method 'onViewClicked'");
    target.tv_lyyy = Utils.castView(view, R.id.tv_lyyy, "field 'tv_lyyy'", TextView.class);
    tvLyyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phyy, "field 'tv_phyy' and method 'onViewClicked'");
    target.tv_phyy = Utils.castView(view, R.id.tv_phyy, "field 'tv_phyy'", TextView.class);
    tvPhyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckqb, "field 'tv_ckqb' and method 'onViewClicked'");
    target.tv_ckqb = Utils.castView(view, R.id.tv_ckqb, "field 'tv_ckqb'", TextView.class);
    tvCkqbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_dpj through tv_ypj are bound the same way. Each gets its own listener instance, but all
    // share the same handler.
    view = Utils.findRequiredView(source, R.id.tv_dpj, "field 'tv_dpj' and method 'onViewClicked'");
    target.tv_dpj = Utils.castView(view, R.id.tv_dpj, "field 'tv_dpj'", TextView.class);
    tvDpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfy, "field 'tv_dfy' and method 'onViewClicked'");
    target.tv_dfy = Utils.castView(view, R.id.tv_dfy, "field 'tv_dfy'", TextView.class);
    tvDfyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dfh, "field 'tv_dfh' and method 'onViewClicked'");
    target.tv_dfh = Utils.castView(view, R.id.tv_dfh, "field 'tv_dfh'", TextView.class);
    tvDfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dsh, "field 'tv_dsh' and method 'onViewClicked'");
    target.tv_dsh = Utils.castView(view, R.id.tv_dsh, "field 'tv_dsh'", TextView.class);
    tvDshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ypj, "field 'tv_ypj' and method 'onViewClicked'");
    target.tv_ypj = Utils.castView(view, R.id.tv_ypj, "field 'tv_ypj'", TextView.class);
    tvYpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_smrz through tv_xxyy continue the pattern, each cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_smrz, "field 'tv_smrz' and method 'onViewClicked'");
    target.tv_smrz = Utils.castView(view, R.id.tv_smrz, "field 'tv_smrz'", TextView.class);
    tvSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shdzgl, "field 'tv_shdzgl' and method 'onViewClicked'");
    target.tv_shdzgl = Utils.castView(view, R.id.tv_shdzgl, "field 'tv_shdzgl'", TextView.class);
    tvShdzglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lijc, "field 'tv_lijc' and method 'onViewClicked'");
    target.tv_lijc = Utils.castView(view, R.id.tv_lijc, "field 'tv_lijc'", TextView.class);
    tvLijcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdyy, "field 'tv_hdyy' and method 'onViewClicked'");
    target.tv_hdyy = Utils.castView(view, R.id.tv_hdyy, "field 'tv_hdyy'", TextView.class);
    tvHdyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xxyy, "field 'tv_xxyy' and method 'onViewClicked'");
    target.tv_xxyy = Utils.castView(view, R.id.tv_xxyy, "field 'tv_xxyy'", TextView.class);
    tvXxyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_goto_vip is cast to ImageView, so the fragment's field must be declared with a type that
    // accepts an ImageView.
    view = Utils.findRequiredView(source, R.id.ll_goto_vip, "field 'll_goto_vip' and method 'onViewClicked'");
    target.ll_goto_vip = Utils.castView(view, R.id.ll_goto_vip, "field 'll_goto_vip'", ImageView.class);
    llGotoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_look_qy returns to the TextView pattern.
    view = Utils.findRequiredView(source, R.id.tv_look_qy, "field 'tv_look_qy' and method 'onViewClicked'");
    target.tv_look_qy = Utils.castView(view, R.id.tv_look_qy, "field 'tv_look_qy'", TextView.class);
    tvLookQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Four display-only views, each found and cast in one call, with no listener and no kept copy.
    target.imgGradeBg = Utils.findRequiredViewAsType(source, R.id.img_grade_bg, "field 'imgGradeBg'", ImageView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_sxw = Utils.findRequiredViewAsType(source, R.id.tv_sxw, "field 'tv_sxw'", TextView.class);
    target.lyShopOrder = Utils.findRequiredViewAsType(source, R.id.ly_shop_order, "field 'lyShopOrder'", LinearLayout.class);
    // tv_wdypxx, tv_lxwm and tv_share_add are clickable TextViews bound as above.
    view = Utils.findRequiredView(source, R.id.tv_wdypxx, "field 'tv_wdypxx' and method 'onViewClicked'");
    target.tv_wdypxx = Utils.castView(view, R.id.tv_wdypxx, "field 'tv_wdypxx'", TextView.class);
    tvWdypxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxwm, "field 'tv_lxwm' and method 'onViewClicked'");
    target.tv_lxwm = Utils.castView(view, R.id.tv_lxwm, "field 'tv_lxwm'", TextView.class);
    tvLxwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_add, "field 'tv_share_add' and method 'onViewClicked'");
    target.tv_share_add = Utils.castView(view, R.id.tv_share_add, "field 'tv_share_add'", TextView.class);
    tvShareAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRealName is bound from the id tv_realname; only the id drives the lookup, so the field and
    // id names may differ.
    target.tv_card_no = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tv_card_no'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealName'", TextView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    // Apart from ll_goto_vip, iv_icon is the only clickable view cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'onViewClicked'");
    target.iv_icon = Utils.castView(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the id and the field carry a double underscore, and they must be spelled that way to
    // match.
    view = Utils.findRequiredView(source, R.id.tv__gywm, "field 'tv__gywm' and method 'onViewClicked'");
    target.tv__gywm = Utils.castView(view, R.id.tv__gywm, "field 'tv__gywm'", TextView.class);
    tvGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wdxy has no tv_ prefix but is still cast to TextView.
    view = Utils.findRequiredView(source, R.id.wdxy, "field 'wdxy' and method 'onViewClicked'");
    target.wdxy = Utils.castView(view, R.id.wdxy, "field 'wdxy'", TextView.class);
    wdxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_wdsc through tv_yue are further clickable TextViews bound the same way.
    view = Utils.findRequiredView(source, R.id.tv_wdsc, "field 'tv_wdsc' and method 'onViewClicked'");
    target.tv_wdsc = Utils.castView(view, R.id.tv_wdsc, "field 'tv_wdsc'", TextView.class);
    tvWdscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdtj, "field 'tv_wdtj' and method 'onViewClicked'");
    target.tv_wdtj = Utils.castView(view, R.id.tv_wdtj, "field 'tv_wdtj'", TextView.class);
    tvWdtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdkq, "field 'tv_wdkq' and method 'onViewClicked'");
    target.tv_wdkq = Utils.castView(view, R.id.tv_wdkq, "field 'tv_wdkq'", TextView.class);
    tvWdkqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdjb, "field 'tv_wdjb' and method 'onViewClicked'");
    target.tv_wdjb = Utils.castView(view, R.id.tv_wdjb, "field 'tv_wdjb'", TextView.class);
    tvWdjbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tv_yue' and method 'onViewClicked'");
    target.tv_yue = Utils.castView(view, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    tvYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_hbj and tv_ljsy are read-only and sit between the tv_yue and tv_jf taps.
    target.tv_hbj = Utils.findRequiredViewAsType(source, R.id.tv_hbj, "field 'tv_hbj'", TextView.class);
    target.tv_ljsy = Utils.findRequiredViewAsType(source, R.id.tv_ljsy, "field 'tv_ljsy'", TextView.class);
    // tv_jf is the last clickable view that also gets a target field.
    view = Utils.findRequiredView(source, R.id.tv_jf, "field 'tv_jf' and method 'onViewClicked'");
    target.tv_jf = Utils.castView(view, R.id.tv_jf, "field 'tv_jf'", TextView.class);
    tvJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerView is bound without a listener, so taps inside it are not routed to onViewClicked
    // by this binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Listener-only binding: the description names just the method, nothing is assigned on target,
    // and tvKmjhView is the only reference this class holds to the view.
    view = Utils.findRequiredView(source, R.id.tv_kmjh, "method 'onViewClicked'");
    tvKmjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same listener-only pattern as tv_kmjh; this is the thirtieth kept view.
    view = Utils.findRequiredView(source, R.id.tv_service_all, "method 'onViewClicked'");
    tvServiceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding in two passes: first the fragment's fields, then the listeners through
   * the kept views.
   */
  @Override
  public void unbind() {
    // Local copy taken before the field is cleared, so the nulling below still reaches the
    // fragment.
    MineFragment target = this.target;
    // Guards against a second unbind: once target has been cleared, the call throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-eight fields the constructor assigned are nulled, the read-only ones included.
    // tv_kmjh and tv_service_all have no field, so they do not appear here.
    target.tv_ghyy = null;
    target.tv_lyyy = null;
    target.tv_phyy = null;
    target.tv_ckqb = null;
    target.tv_dpj = null;
    target.tv_dfy = null;
    target.tv_dfh = null;
    target.tv_dsh = null;
    target.tv_ypj = null;
    target.tv_smrz = null;
    target.tv_shdzgl = null;
    target.tv_lijc = null;
    target.tv_hdyy = null;
    target.tv_xxyy = null;
    target.ll_goto_vip = null;
    target.tv_look_qy = null;
    target.imgGradeBg = null;
    target.tv_data = null;
    target.tv_sxw = null;
    target.lyShopOrder = null;
    target.tv_wdypxx = null;
    target.tv_lxwm = null;
    target.tv_share_add = null;
    target.tv_card_no = null;
    target.tvRealName = null;
    target.tv_nick_name = null;
    target.iv_icon = null;
    target.tv__gywm = null;
    target.wdxy = null;
    target.tv_wdsc = null;
    target.tv_wdtj = null;
    target.tv_wdkq = null;
    target.tv_wdjb = null;
    target.tv_yue = null;
    target.tv_hbj = null;
    target.tv_ljsy = null;
    target.tv_jf = null;
    target.recyclerView = null;

    // Listeners are cleared through the kept views because the matching target fields are already
    // null, and tv_kmjh and tv_service_all never had one.
    tvGhyyView.setOnClickListener(null);
    tvGhyyView = null;
    tvLyyyView.setOnClickListener(null);
    tvLyyyView = null;
    tvPhyyView.setOnClickListener(null);
    tvPhyyView = null;
    tvCkqbView.setOnClickListener(null);
    tvCkqbView = null;
    tvDpjView.setOnClickListener(null);
    tvDpjView = null;
    tvDfyView.setOnClickListener(null);
    tvDfyView = null;
    tvDfhView.setOnClickListener(null);
    tvDfhView = null;
    tvDshView.setOnClickListener(null);
    tvDshView = null;
    tvYpjView.setOnClickListener(null);
    tvYpjView = null;
    tvSmrzView.setOnClickListener(null);
    tvSmrzView = null;
    tvShdzglView.setOnClickListener(null);
    tvShdzglView = null;
    tvLijcView.setOnClickListener(null);
    tvLijcView = null;
    tvHdyyView.setOnClickListener(null);
    tvHdyyView = null;
    tvXxyyView.setOnClickListener(null);
    tvXxyyView = null;
    llGotoVipView.setOnClickListener(null);
    llGotoVipView = null;
    tvLookQyView.setOnClickListener(null);
    tvLookQyView = null;
    tvWdypxxView.setOnClickListener(null);
    tvWdypxxView = null;
    tvLxwmView.setOnClickListener(null);
    tvLxwmView = null;
    tvShareAddView.setOnClickListener(null);
    tvShareAddView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    tvGywmView.setOnClickListener(null);
    tvGywmView = null;
    wdxyView.setOnClickListener(null);
    wdxyView = null;
    tvWdscView.setOnClickListener(null);
    tvWdscView = null;
    tvWdtjView.setOnClickListener(null);
    tvWdtjView = null;
    tvWdkqView.setOnClickListener(null);
    tvWdkqView = null;
    tvWdjbView.setOnClickListener(null);
    tvWdjbView = null;
    tvYueView.setOnClickListener(null);
    tvYueView = null;
    tvJfView.setOnClickListener(null);
    tvJfView = null;
    tvKmjhView.setOnClickListener(null);
    tvKmjhView = null;
    // Final pair; the thirty clear-and-null pairs match the thirty kept fields one for one.
    tvServiceAllView.setOnClickListener(null);
    tvServiceAllView = null;
  }
}
