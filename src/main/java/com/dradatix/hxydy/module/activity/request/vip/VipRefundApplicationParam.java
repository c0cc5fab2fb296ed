/*
 * Carries a membership order refund request: the reason and the order id.
 */
package com.dradatix.hxydy.module.activity.request.vip;

public class VipRefundApplicationParam {


    /**
     * 申请退款原因
     */
    private String applyRefundReason;
    /**
     * 会员订单Id
     */
    private Long vipOrderId;

}
