/*
 * Carries a service order request: the service id, the address id and the quantity to buy, each
 * with a plain getter and setter.
 */
package com.dradatix.hxydy.module.activity.request.order;

/**
 * 下单参数
 */
public class ServiceOrderParam {
    /**
     * 服务id
     */
    private Long serviceInfoId;
    /**
     * 地址id
     */
    private Integer userAddressId;
    /**
     * 购买份数
     */
    private Integer purchaseQuantity;


    public Long getServiceInfoId() {
        return serviceInfoId;
    }

    public void setServiceInfoId(Long serviceInfoId) {
        this.serviceInfoId = serviceInfoId;
    }

    public Integer getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(Integer userAddressId) {
        this.userAddressId = userAddressId;
    }

    /**
     * Boxed Integer, so an omitted quantity stays null rather than 0; no range check happens here.
     */
    public Integer getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(Integer purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }
}
