/*
 * Describes one payment option for a chooser: a name, an icon resource id, a selected flag and a
 * method id string. Only the selected flag can change after construction; the constructor fixes
 * the name, icon and id, which have getters but no setters.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 支付方式
 */
public class PayEntry {

    /** 名称 */
    private String name;
    /** 图标 */
    private int icon;
    /** 是否选中 */
    private boolean select;
    /** 支付方式：1 微信 2 支付宝 3 余额 */
    private String id;

    public PayEntry(String name, int icon, boolean select, String id) {
        this.name = name;
        this.icon = icon;
        this.select = select;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }
}
