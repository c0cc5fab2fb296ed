package com.dradatix.hxydy.module.activity.request.service;

/**
 * 服务订单申请退款
 */
public class AppRefundServiceOrderParam {

    /**
     * 申请退款原因
     */
    private String applyRefundReason;
    /**
     * 订单Id
     */
    private Long orderId;
}
