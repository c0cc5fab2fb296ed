/*
 * One service in a list: provider and service names, a cover image, an exact BigDecimal price and
 * a serviceType code. When serviceType is "1", description holds a page address instead of text.
 * The class is Serializable with a fixed version id, so it can be passed whole, for example inside
 * an Intent.
 */
package com.dradatix.hxydy.module.activity.response.service;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 服务信息（列表）
 */
public class ServiceInfoDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Long id;

    /**
     * 服务商名称
     */
    private String name;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 封面图片
     */
    private String coverImage;

    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * 服务类型：1 H5 服务
     */
    private String serviceType;

    /**
     * 描述（H5 服务为页面地址）
     */
    private String description;

    public Long getId() {
        return id;
    }

    /**
     * id is a boxed Long and can be null, unlike the int id of ServiceCategoryTree.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getServiceType() {
        return serviceType;
    }

    /**
     * serviceType is compared as text, and it must be checked before description is used, because
     * it decides what description holds.
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
