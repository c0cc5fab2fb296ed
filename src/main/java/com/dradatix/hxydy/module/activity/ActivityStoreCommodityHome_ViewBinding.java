/*
 * Binds the commodity detail screen's views to fields of an ActivityStoreCommodityHome and routes
 * taps on eleven of them to its onViewClicked(View). Construction looks up each view by id under
 * the root and throws if one is missing or is not the stated type. Each clickable view is found
 * once, then cast into the target's field, kept in a private field here and given a debouncing
 * listener. unbind() nulls every target field and then detaches each stored listener. A second
 * call throws.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.youth.banner.Banner;

public class ActivityStoreCommodityHome_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Null marks a binding that has already been
   * released.
   */
  private ActivityStoreCommodityHome target;

  /**
   * Each of these fields keeps the view that a listener was set on. This lets unbind() remove that
   * listener after the target's own fields have been nulled.
   */
  private View ivReturnClick;
  private View llChooseMoreClick;
  private View rlNowBuyClick;
  private View rlShopCartClick;
  private View llShoppingCartActiviteClick;
  private View btnLookMoreClick;
  private View llHomeClick;
  private View llShopClick;
  private View llShoppingCartClick;
  private View llCollectClick;
  private View llCollectSetClick;

  /**
   * Uses the activity's decor view as the search root, so setContentView must already have run.
   */
  public ActivityStoreCommodityHome_ViewBinding(ActivityStoreCommodityHome target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityStoreCommodityHome_ViewBinding(final ActivityStoreCommodityHome target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, then cast into the target's field and
    // stored in its own Click field.
    View view;
    // The message names both the field and the handler, so a missing or mistyped id shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClick = view;
    // A debouncing listener ignores a click that comes right after one it has just passed on, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven clickable views call this one handler with the tapped view. The handler must
        // tell them apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Plain field lookups with no listener. A missing id or a different view class throws here,
    // during construction.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvSeleteType = Utils.findRequiredViewAsType(source, R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    target.ivChooseMore = Utils.findRequiredViewAsType(source, R.id.iv_choose_more, "field 'ivChooseMore'", ImageView.class);
    // The row around the choose-more arrow is the tap target; ivChooseMore above is bound as a
    // field only.
    view = Utils.findRequiredView(source, R.id.ll_choose_more, "field 'llChooseMore' and method 'onViewClicked'");
    target.llChooseMore = Utils.castView(view, R.id.ll_choose_more, "field 'llChooseMore'", LinearLayout.class);
    llChooseMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.ivImgProjectDetail = Utils.findRequiredViewAsType(source, R.id.iv_img_project_detail, "field 'ivImgProjectDetail'", ImageView.class);
    // rlNowBuy and rlShopCart feed the same handler; only p0 shows which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.rl_nowBuy, "field 'rlNowBuy' and method 'onViewClicked'");
    target.rlNowBuy = Utils.castView(view, R.id.rl_nowBuy, "field 'rlNowBuy'", RelativeLayout.class);
    rlNowBuyClick = view;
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
    // llNowBuyOrShopCart and the views after it, up to llShoppingCartActivite, are fields only and
    // get no click routing.
    target.llNowBuyOrShopCart = Utils.findRequiredViewAsType(source, R.id.ll_nowBuyOrShopCart, "field 'llNowBuyOrShopCart'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvProjectName2 = Utils.findRequiredViewAsType(source, R.id.tv_project_name2, "field 'tvProjectName2'", TextView.class);
    target.tvProjectPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_project_price2, "field 'tvProjectPrice2'", TextView.class);
    target.ivGgIcon = Utils.findRequiredViewAsType(source, R.id.iv_gg_icon, "field 'ivGgIcon'", ImageView.class);
    // Same pattern again: find the view, cast it, keep it, and route its click through the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_shopping_cart_activite, "field 'llShoppingCartActivite' and method 'onViewClicked'");
    target.llShoppingCartActivite = Utils.castView(view, R.id.ll_shopping_cart_activite, "field 'llShoppingCartActivite'", LinearLayout.class);
    llShoppingCartActiviteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvViewProjectComment = Utils.findRequiredViewAsType(source, R.id.rv_view_project_comment, "field 'rvViewProjectComment'", RecyclerView.class);
    // A Button is cast like the layouts; only the class passed to castView differs.
    view = Utils.findRequiredView(source, R.id.btn_look_more, "field 'btnLookMore' and method 'onViewClicked'");
    target.btnLookMore = Utils.castView(view, R.id.btn_look_more, "field 'btnLookMore'", Button.class);
    btnLookMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llHome, llShop, llShoppingCart, llCollect and llCollectSet follow the same pattern, each
    // with its own stored view for unbind().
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
    view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "field 'llShoppingCart' and method 'onViewClicked'");
    target.llShoppingCart = Utils.castView(view, R.id.ll_shopping_cart, "field 'llShoppingCart'", LinearLayout.class);
    llShoppingCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect_set, "field 'llCollectSet' and method 'onViewClicked'");
    target.llCollectSet = Utils.castView(view, R.id.ll_collect_set, "field 'llCollectSet'", LinearLayout.class);
    llCollectSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two views are fields only. unbind() nulls them but has no listener to remove for
    // them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llInputMethod = Utils.findRequiredViewAsType(source, R.id.ll_input_method, "field 'llInputMethod'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityStoreCommodityHome target = this.target;
    // Calling unbind() a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as released before any field is touched.
    this.target = null;

    // Nulling the fields releases the views while the activity object lives on; using one of these
    // fields afterwards gives a NullPointerException.
    target.ivReturn = null;
    target.banner = null;
    target.tvPrice = null;
    target.tvProjectName = null;
    target.tvSeleteType = null;
    target.ivChooseMore = null;
    target.llChooseMore = null;
    target.rvView = null;
    target.ivImgProjectDetail = null;
    target.rlNowBuy = null;
    target.rlShopCart = null;
    target.llNowBuyOrShopCart = null;
    target.ivClose = null;
    target.tvProjectName2 = null;
    target.tvProjectPrice2 = null;
    target.ivGgIcon = null;
    target.llShoppingCartActivite = null;
    target.rvViewProjectComment = null;
    target.btnLookMore = null;
    target.llHome = null;
    target.llShop = null;
    target.llShoppingCart = null;
    target.llCollect = null;
    target.llCollectSet = null;
    target.scrollView = null;
    target.llInputMethod = null;

    // Listeners are removed through the stored views, because the target's fields are already null
    // here. Each listener captured the target, so leaving it set would keep the activity reachable
    // from its view.
    ivReturnClick.setOnClickListener(null);
    ivReturnClick = null;
    llChooseMoreClick.setOnClickListener(null);
    llChooseMoreClick = null;
    rlNowBuyClick.setOnClickListener(null);
    rlNowBuyClick = null;
    rlShopCartClick.setOnClickListener(null);
    rlShopCartClick = null;
    llShoppingCartActiviteClick.setOnClickListener(null);
    llShoppingCartActiviteClick = null;
    btnLookMoreClick.setOnClickListener(null);
    btnLookMoreClick = null;
    llHomeClick.setOnClickListener(null);
    llHomeClick = null;
    llShopClick.setOnClickListener(null);
    llShopClick = null;
    llShoppingCartClick.setOnClickListener(null);
    llShoppingCartClick = null;
    llCollectClick.setOnClickListener(null);
    llCollectClick = null;
    llCollectSetClick.setOnClickListener(null);
    llCollectSetClick = null;
  }
}
