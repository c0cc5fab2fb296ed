/*
 * Connects the evaluation and details screen to its layout. The constructor looks up seventeen
 * views by id and stores them in the activity's fields. Eight of them also get a debounced click
 * listener that calls the activity's onViewClicked with the tapped view, so a single handler tells
 * them apart by the view passed in. The clickable views are also kept in this class's own fields,
 * so unbind can detach their listeners after clearing the activity's references.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;

public class ActivityEvaluateAndDetails_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this value to detect a repeated call.
   */
  private ActivityEvaluateAndDetails target;

  /**
   * One field per clickable view. Each holds the same view that was stored on the activity and is
   * used only to remove its listener in unbind.
   */
  private View llShoppingCartClick;
  private View llHomeClick;
  private View llShopClick;
  private View rlShopCartClick;
  private View rlNowBuyClick;
  private View returnLeftTopClick;
  private View rlEvaluateClick;
  private View rlDetailsClick;

  public ActivityEvaluateAndDetails_ViewBinding(ActivityEvaluateAndDetails target) {
    // Convenience form that binds against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw an exception naming the field when an id is absent from the layout or the view
   * has another type, so the layout and the field types must match.
   */
  public ActivityEvaluateAndDetails_ViewBinding(final ActivityEvaluateAndDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one reference be both type-checked and reused for
    // the listener. Views without clicks use findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "field 'llShoppingCart' and method 'onViewClicked'");
    target.llShoppingCart = Utils.castView(view, R.id.ll_shopping_cart, "field 'llShoppingCart'", LinearLayout.class);
    llShoppingCartClick = view;
    // Debounced listener: a quick repeated tap reaches onViewClicked only once. p0 is the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    llShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ShopCart, "field 'rlShopCart' and method 'onViewClicked'");
    target.rlShopCart = Utils.castView(view, R.id.rl_ShopCart, "field 'rlShopCart'", RelativeLayout.class);
    rlShopCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nowBuy, "field 'rlNowBuy' and method 'onViewClicked'");
    target.rlNowBuy = Utils.castView(view, R.id.rl_nowBuy, "field 'rlNowBuy'", RelativeLayout.class);
    rlNowBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon goes through the same onViewClicked handler as the other buttons, not through
    // a separate method.
    view = Utils.findRequiredView(source, R.id.return_left_top, "field 'returnLeftTop' and method 'onViewClicked'");
    target.returnLeftTop = Utils.castView(view, R.id.return_left_top, "field 'returnLeftTop'", ImageView.class);
    returnLeftTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onViewClicked'");
    target.rlEvaluate = Utils.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'", RelativeLayout.class);
    rlEvaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_details, "field 'rlDetails' and method 'onViewClicked'");
    target.rlDetails = Utils.castView(view, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    rlDetailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining nine views get fields but no listener, ivClose included, so any click on it
    // must be set up by the activity.
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.llShoppingCartActivite = Utils.findRequiredViewAsType(source, R.id.ll_shopping_cart_activite, "field 'llShoppingCartActivite'", LinearLayout.class);
    target.llNowBuyOrShopCart = Utils.findRequiredViewAsType(source, R.id.ll_nowBuyOrShopCart, "field 'llNowBuyOrShopCart'", LinearLayout.class);
    target.ivGgIcon = Utils.findRequiredViewAsType(source, R.id.iv_gg_icon, "field 'ivGgIcon'", ImageView.class);
    target.tvProjectName2 = Utils.findRequiredViewAsType(source, R.id.tv_project_name2, "field 'tvProjectName2'", TextView.class);
    target.tvProjectPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_project_price2, "field 'tvProjectPrice2'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // rvView is bound as a plain RecyclerView; its adapter and layout manager are left to the
    // activity.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityEvaluateAndDetails target = this.target;
    // unbind works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields drops its references to the views, so the activity must not use
    // them after unbind.
    target.llShoppingCart = null;
    target.llHome = null;
    target.llShop = null;
    target.rlShopCart = null;
    target.rlNowBuy = null;
    target.returnLeftTop = null;
    target.rlEvaluate = null;
    target.rlDetails = null;
    target.tvEvaluate = null;
    target.tvDetails = null;
    target.llShoppingCartActivite = null;
    target.llNowBuyOrShopCart = null;
    target.ivGgIcon = null;
    target.tvProjectName2 = null;
    target.tvProjectPrice2 = null;
    target.ivClose = null;
    target.rvView = null;

    // Listeners are removed through this class's own copies, because the activity fields were
    // nulled above. Each copy is then cleared too.
    llShoppingCartClick.setOnClickListener(null);
    llShoppingCartClick = null;
    llHomeClick.setOnClickListener(null);
    llHomeClick = null;
    llShopClick.setOnClickListener(null);
    llShopClick = null;
    rlShopCartClick.setOnClickListener(null);
    rlShopCartClick = null;
    rlNowBuyClick.setOnClickListener(null);
    rlNowBuyClick = null;
    returnLeftTopClick.setOnClickListener(null);
    returnLeftTopClick = null;
    rlEvaluateClick.setOnClickListener(null);
    rlEvaluateClick = null;
    rlDetailsClick.setOnClickListener(null);
    rlDetailsClick = null;
  }
}
