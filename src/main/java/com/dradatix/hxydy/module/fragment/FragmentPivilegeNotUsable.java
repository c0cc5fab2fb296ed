/*
 * Requests state "2", the same value the expired coupon list uses.
 */
package com.dradatix.hxydy.module.fragment;

/**
 * 下单时不可用的优惠券（已过期的）
 */
public class FragmentPivilegeNotUsable extends FragmentPivilegeList {

    @Override
    protected String getState() {
        return "2";
    }
}
