/*
 * Fills one coupon row: the amount after a yuan sign, the minimum spend as "满X元可用", the coupon
 * name and an expiry line.
 */
package com.dradatix.hxydy.module.adapter;

import com.dradatix.hxydy.R;
import com.dradatix.hxydy.module.bean.BeanCoupon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterCoupon extends BaseQuickAdapter<BeanCoupon.CouponListBean, BaseViewHolder> {

    public AdapterCoupon(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCoupon.CouponListBean item) {
        // Values are concatenated as they are, so a null price shows as "￥null".
        helper.setText(R.id.tv_coupon_price, "￥" + item.getPrice())
                .setText(R.id.tv_coupon_condition, "满" + item.getFullPrice() + "元可用")
                .setText(R.id.tv_coupon_name, item.getCouponName())
                .setText(R.id.tv_coupon_time, "有效期至 " + item.getEndTime());
    }
}
