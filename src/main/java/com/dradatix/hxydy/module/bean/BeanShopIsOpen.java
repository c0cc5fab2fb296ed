/*
 * Carries the shop-open flag as a string; being Serializable, instances can go through Java
 * serialization.
 */
package com.dradatix.hxydy.module.bean;

import java.io.Serializable;

/**
 * 商城是否开放
 */
public class BeanShopIsOpen implements Serializable {

    /** 1 开放，其他 关闭 */
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
