/*
 * Fixes the shared coupon list to state "0" through getState.
 */
package com.dradatix.hxydy.module.fragment;

/**
 * 未使用的优惠券
 */
public class FragmentPivilegeUnused extends FragmentPivilegeList {

    @Override
    protected String getState() {
        return "0";
    }
}
