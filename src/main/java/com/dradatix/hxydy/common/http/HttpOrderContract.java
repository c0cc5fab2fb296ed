/*
 * Request paths that create service, VIP and recharge orders.
 */
package com.dradatix.hxydy.common.http;

/**
 * 下单接口
 */
public interface HttpOrderContract {
    String createServiceOrder = "order/createServiceOrder";
    String CREATEVIPORDER = "order/createVipOrder";
    String CREATERECHARGEORDER = "order/createRechargeOrder";
}
