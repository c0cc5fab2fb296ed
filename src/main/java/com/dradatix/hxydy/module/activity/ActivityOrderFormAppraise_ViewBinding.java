/*
 * Wires the views of an ActivityOrderFormAppraise to its fields and later releases them. One
 * constructor searches under the activity window's decor view, and the other searches under any
 * root view it is given. Each lookup throws an exception naming the field if the id is absent or
 * the view has another type. The instance holds the activity until unbind, which may run only once
 * and nulls every field that the constructor set.
 */
package com.dradatix.hxydy.module.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.common.view.AliPayEditText;
import com.gcssloop.widget.RCRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityOrderFormAppraise_ViewBinding implements Unbinder {
    private ActivityOrderFormAppraise target;

    public ActivityOrderFormAppraise_ViewBinding(ActivityOrderFormAppraise target) {
        // Delegates with the decor view as the search root, so the activity's content view must
        // already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityOrderFormAppraise_ViewBinding(ActivityOrderFormAppraise target, View source) {
        this.target = target;

        // Lookups run in declaration order, and the quoted text only labels the field in the
        // exception message.
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
        target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.etAlipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'etAlipay'", AliPayEditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.rcrlCancel = Utils.findRequiredViewAsType(source, R.id.rcrl_cancel, "field 'rcrlCancel'", RCRelativeLayout.class);
        target.rlPayVip = Utils.findRequiredViewAsType(source, R.id.rl_pay_vip, "field 'rlPayVip'", RelativeLayout.class);
        target.mSrlRefreshlayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshlayout, "field 'mSrlRefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ActivityOrderFormAppraise target = this.target;
        // A second unbind stops at this throw, because the target is cleared just below before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvView = null;
        target.llNoOrder = null;
        target.tvVipType = null;
        target.tvVipPrice = null;
        target.etAlipay = null;
        target.tvCancel = null;
        target.rcrlCancel = null;
        target.rlPayVip = null;
        target.mSrlRefreshlayout = null;
    }
}
