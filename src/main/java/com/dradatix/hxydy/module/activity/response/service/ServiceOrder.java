/*
 * Holds one service order as a plain mutable bean. Every field is private and reached only through
 * its own getter and setter, with no validation and no derived values. Order state, refund state
 * and pay type are kept as strings, so callers compare them with the documented codes as text.
 * Prices are BigDecimal while the quantity is a primitive int. The order and refund times are
 * plain strings whose format the class neither checks nor parses.
 */
package com.dradatix.hxydy.module.activity.response.service;

import java.math.BigDecimal;

/**
 * 服务订单
 */
public class ServiceOrder {

    /**
     * id
     */
    private Long id;

    /**
     * 订单编号
     */
    private String orderSn;

    /**
     * 订单状态：1 待付款 2 待服务 3 待确认 4 已完成 5 已取消 6 已退款
     */
    private String orderState;

    /**
     * 退款状态：0 未申请 1 退款中 2 退款成功 3 退款失败 4 不能退款
     */
    private String refundStatus;

    /**
     * 服务id
     */
    private Long serviceInfoId;

    /**
     * 服务名称
     */
    private String serviceInfoName;

    /**
     * 服务商名称
     */
    private String serviceProviderName;

    /**
     * 服务封面图片
     */
    private String serviceCoverImage;

    /**
     * 单价
     */
    private BigDecimal unitPrice;

    /**
     * 购买份数
     */
    private int purchaseQuantity;

    /**
     * 总价
     */
    private BigDecimal totalPrice;

    /**
     * 联系人
     */
    private String linkMan;

    /**
     * 联系电话
     */
    private String linkPhone;

    /**
     * 所在地区
     */
    private String linkStreet;

    /**
     * 详细地址
     */
    private String linkAddress;

    /**
     * 支付方式：1 微信 2 支付宝，空为未支付
     */
    private String payType;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 下单时间
     */
    private String createDate;

    /**
     * 申请退款时间
     */
    private String applyRefundTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Returns the state exactly as it was set; a null means it was never set, because the class
     * supplies no default.
     */
    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    /**
     * Nothing in this class keeps the refund status consistent with orderState, so callers have to
     * read both.
     */
    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Long getServiceInfoId() {
        return serviceInfoId;
    }

    public void setServiceInfoId(Long serviceInfoId) {
        this.serviceInfoId = serviceInfoId;
    }

    public String getServiceInfoName() {
        return serviceInfoName;
    }

    public void setServiceInfoName(String serviceInfoName) {
        this.serviceInfoName = serviceInfoName;
    }

    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }

    public String getServiceCoverImage() {
        return serviceCoverImage;
    }

    public void setServiceCoverImage(String serviceCoverImage) {
        this.serviceCoverImage = serviceCoverImage;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Because the quantity is a primitive int, an unset quantity reads as 0 rather than null, and
     * negative values are stored unchanged.
     */
    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    /**
     * The total is stored, not computed. Setting unitPrice 25.00 and purchaseQuantity 3 leaves
     * totalPrice null until it is set, rather than making it 75.00.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getLinkStreet() {
        return linkStreet;
    }

    public void setLinkStreet(String linkStreet) {
        this.linkStreet = linkStreet;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    /**
     * Returned as stored: null and "" are not converted into each other, so a check for the unpaid
     * case has to handle both.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Both time fields are plain strings, so sorting or comparing them depends on the format the
     * server sends.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        this.applyRefundTime = applyRefundTime;
    }
}
