/*
 * Connects ActivityVipCard to its layout. Each field is looked up by id in the source view,
 * type-checked and assigned directly on the activity. No listeners are installed, so unbind only
 * has to null the fields. A view that is missing or has the wrong type throws
 * IllegalStateException naming its field, so layout and field declarations must stay in step.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.AliPayEditText;
import com.gcssloop.widget.RCRelativeLayout;

public class ActivityVipCard_ViewBinding implements Unbinder {
    private ActivityVipCard target;

    @UiThread
    public ActivityVipCard_ViewBinding(ActivityVipCard target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityVipCard_ViewBinding(ActivityVipCard target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it in one step, and throws with
        // the given field description if the view is absent or of another type.
        target.tvGotoVipAccount = Utils.findRequiredViewAsType(source, R.id.tv_goto_vip_account, "field 'tvGotoVipAccount'", TextView.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
        target.tvGoldPrice = Utils.findRequiredViewAsType(source, R.id.tv_gold_price, "field 'tvGoldPrice'", TextView.class);
        target.rcRlVipGold = Utils.findRequiredViewAsType(source, R.id.rcRl_vip_gold, "field 'rcRlVipGold'", RCRelativeLayout.class);
        target.tvPlatinum = Utils.findRequiredViewAsType(source, R.id.tv_platinum, "field 'tvPlatinum'", TextView.class);
        target.tvPlatinumPrice = Utils.findRequiredViewAsType(source, R.id.tv_platinum_price, "field 'tvPlatinumPrice'", TextView.class);
        target.rcRlVipPlatinum = Utils.findRequiredViewAsType(source, R.id.rcRl_vip_platinum, "field 'rcRlVipPlatinum'", RCRelativeLayout.class);
        target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
        target.tvDiamondPrice = Utils.findRequiredViewAsType(source, R.id.tv_diamond_price, "field 'tvDiamondPrice'", TextView.class);
        target.rcRlVipDiamond = Utils.findRequiredViewAsType(source, R.id.rcRl_vip_diamond, "field 'rcRlVipDiamond'", RCRelativeLayout.class);
        // The RecyclerView bound here is the one initView gives its grid layout manager and
        // adapter.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvPayvipType = Utils.findRequiredViewAsType(source, R.id.tv_payvip_type, "field 'tvPayvipType'", TextView.class);
        target.tvPayvipPrice = Utils.findRequiredViewAsType(source, R.id.tv_payvip_price, "field 'tvPayvipPrice'", TextView.class);
        target.lyPriceSelect = Utils.findRequiredViewAsType(source, R.id.ly_price_select, "field 'lyPriceSelect'", LinearLayout.class);
        // The cast here is to TextView, so the view with this id must be a TextView or a subclass,
        // whatever the field name suggests.
        target.rcRlConfirmPay = Utils.findRequiredViewAsType(source, R.id.rcRl_confirm_pay, "field 'rcRlConfirmPay'", TextView.class);
        target.llVipCard = Utils.findRequiredViewAsType(source, R.id.ll_vip_card, "field 'llVipCard'", LinearLayout.class);
        target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        // Needs the view in the layout to be an AliPayEditText; a plain EditText would fail the
        // cast.
        target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", AliPayEditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.rcrlCancel = Utils.findRequiredViewAsType(source, R.id.rcrl_cancel, "field 'rcrlCancel'", RCRelativeLayout.class);
        target.rlPayVip = Utils.findRequiredViewAsType(source, R.id.rl_pay_vip, "field 'rlPayVip'", RelativeLayout.class);
        // Bound as a TextView despite its name, so the layout may use any TextView subclass here.
        target.etAliuser = Utils.findRequiredViewAsType(source, R.id.et_aliuser, "field 'etAliuser'", TextView.class);
        target.etAliuserTm = Utils.findRequiredViewAsType(source, R.id.et_aliuser_tm, "field 'etAliuserTm'", TextView.class);
        target.tvCanceluser = Utils.findRequiredViewAsType(source, R.id.tv_canceluser, "field 'tvCanceluser'", TextView.class);
        target.rlPayUser = Utils.findRequiredViewAsType(source, R.id.rl_pay_user, "field 'rlPayUser'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ActivityVipCard target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are all null, and any code that touches them
        // later gets a NullPointerException.
        target.tvGotoVipAccount = null;
        target.tvGold = null;
        target.tvGoldPrice = null;
        target.rcRlVipGold = null;
        target.tvPlatinum = null;
        target.tvPlatinumPrice = null;
        target.rcRlVipPlatinum = null;
        target.tvDiamond = null;
        target.tvDiamondPrice = null;
        target.rcRlVipDiamond = null;
        target.recyclerView = null;
        target.tvPayvipType = null;
        target.tvPayvipPrice = null;
        target.lyPriceSelect = null;
        target.rcRlConfirmPay = null;
        target.llVipCard = null;
        target.tvVipType = null;
        target.tvVipPrice = null;
        target.etAlipay = null;
        target.tvCancel = null;
        target.rcrlCancel = null;
        target.rlPayVip = null;
        target.etAliuser = null;
        target.etAliuserTm = null;
        target.tvCanceluser = null;
        target.rlPayUser = null;
    }
}
