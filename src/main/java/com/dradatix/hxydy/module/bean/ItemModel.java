/*
 * Pairs an int type tag with an untyped payload, so readers check type (e.g. INTEGRAL 1002, CUSTOM
 * 1003) before casting data.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 多类型列表的一项，选中后也作为事件发出
 */
public class ItemModel {

    /** 积分套餐 */
    public static final int INTEGRAL = 1002;
    /** 自定义积分 */
    public static final int CUSTOM = 1003;

    /** 类型 */
    public int type;
    /** 数据 */
    public Object data;

    public ItemModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
