/*
 * Requests state "0", the same value the unused coupon list uses.
 */
package com.dradatix.hxydy.module.fragment;

/**
 * 下单时可用的优惠券（未使用的）
 */
public class FragmentPivilegeUsable extends FragmentPivilegeList {

    @Override
    protected String getState() {
        return "0";
    }
}
