/*
 * Fixes the shared coupon list to state "1" through getState.
 */
package com.dradatix.hxydy.module.fragment;

/**
 * 已使用的优惠券
 */
public class FragmentPivilegeUsed extends FragmentPivilegeList {

    @Override
    protected String getState() {
        return "1";
    }
}
