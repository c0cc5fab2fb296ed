/*
 * Records one membership purchase: the grade bought, the order number, the payment time and state,
 * the order and paid amounts, and the refund state, time and review remark. It is a plain mutable
 * bean. States are string codes and times are strings. Nothing here keeps payState, refundStatus
 * and the two amounts consistent with each other.
 */
package com.dradatix.hxydy.module.activity.response.vip;

import java.math.BigDecimal;

/**
 * 会员购买订单
 */
public class VipOrder {

    /** 订单ID */
    private long id;
    /** 购买的会员等级名称 */
    private String buyGradeName;
    /** 订单编号 */
    private String orderSn;
    /** 支付时间 */
    private String payTime;
    /** 支付状态：1未支付 2已支付 3订单完成 4已退款 */
    private String payState;
    /** 订单金额 */
    private BigDecimal orderPrice;
    /** 支付金额 */
    private BigDecimal payPrice;
    /** 退款状态：0未申请 1申请退款中 2退款成功 3退款失败 4取消退款 */
    private String refundStatus;
    /** 退款时间 */
    private String refundTime;
    /** 退款审核备注（失败原因） */
    private String refundApplyRemark;

    /**
     * The id is a primitive long, so an order built without one reports 0.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBuyGradeName() {
        return buyGradeName;
    }

    public void setBuyGradeName(String buyGradeName) {
        this.buyGradeName = buyGradeName;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Both amounts are stored as given and neither is derived from the other. An orderPrice of
     * 99.00 and a payPrice of 89.00 can sit side by side, and no method here computes the
     * difference.
     */
    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundApplyRemark() {
        return refundApplyRemark;
    }

    public void setRefundApplyRemark(String refundApplyRemark) {
        this.refundApplyRemark = refundApplyRemark;
    }
}
