/*
 * Fixes the shared coupon list to state "2" through its getState override.
 */
package com.dradatix.hxydy.module.fragment;

/**
 * 已过期的优惠券
 */
public class FragmentPivilegeExpired extends FragmentPivilegeList {

    @Override
    protected String getState() {
        return "2";
    }
}
