/*
 * Request paths for VIP info, VIP orders, and requesting or cancelling a refund.
 */
package com.dradatix.hxydy.common.http;

/**
 * 会员接口
 */
public interface HttpVIPContract {
    String VIP_LISTINFO = "vip/listInfo";
    String VIP_LISTORDER = "vip/listOrder";
    String VIP_REFUND = "vip/refund";
    String VIP_CANCELREFUND = "vip/cancelRefund";
}
