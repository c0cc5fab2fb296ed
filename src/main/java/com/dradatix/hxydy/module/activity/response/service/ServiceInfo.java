/*
 * Describes a service listing: category and parent category ids, name, cover and album images,
 * type, provider, original and current price, sales, publish status, home-page flag, stock, locked
 * stock, introduction and description. It declares no getters or setters; toString is its only
 * method. The remarks, createDate and updateDate it prints are not declared here, so they come
 * from LongIdBaseEntity or above.
 */
package com.dradatix.hxydy.module.activity.response.service;

import com.dradatix.hxydy.module.activity.response.base.LongIdBaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 服务信息
 */
public class ServiceInfo extends LongIdBaseEntity implements Serializable {
    /**
     * Serialization checks this value when reading an instance back; toString prints it as well.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Long id;

    /**
     * 服务分类Id
     */
    private Long serviceCategoryId;

    /**
     * 服务分类父级Id
     */
    private Long serviceCategoryParentId;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 封面图片
     */
    private String coverImage;

    /**
     * 专辑图片
     */
    private String albumPics;

    /**
     * 服务类型
     */
    private String serviceType;

    /**
     * 服务提供商
     */
    private Long serviceProviderId;

    /**
     * 原价
     */
    private BigDecimal originalPrice;

    /**
     * 销量
     */
    private Integer sale;
    /**
     * 发布状态
     */
    private Integer publishStatus;
    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * 首页展示状态
     */
    private String homeShowState;
    /**
     * 库存
     */
    private Integer stock;
    /**
     * 锁定库存
     */
    private Integer lockStock;

    /**
     * 介绍
     */
    private String introduce;

    /**
     * 描述
     */
    private String description;

    @Override
    public String toString() {
        // Starts with the runtime simple class name, so a subclass prints its own name, e.g.
        // "ServiceInfo [Hash = 123, id=7, ..."; every object field prints null as the text null.
        return this.getClass().getSimpleName() + " [Hash = " + hashCode() + ", id=" + id + ", serviceCategoryId="
                + serviceCategoryId + ", serviceCategoryParentId=" + serviceCategoryParentId + ", serviceName="
                + serviceName + ", coverImage=" + coverImage + ", albumPics=" + albumPics + ", serviceType="
                + serviceType + ", serviceProviderId=" + serviceProviderId + ", originalPrice=" + originalPrice
                + ", sale=" + sale + ", publishStatus=" + publishStatus + ", price=" + price + ", stock=" + stock
                + ", lockStock=" + lockStock + ", remarks=" + remarks + ", createDate=" + createDate + ", updateDate="
                + updateDate + ", introduce=" + introduce + ", description=" + description + ", serialVersionUID="
                + serialVersionUID + "]";
    }

}
