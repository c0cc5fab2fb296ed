/*
 * Describes one payment option with a display name, an icon resource id and a selected flag.
 * Unlike PayEntry it carries no method id, and all three fields have setters, so an entry can be
 * relabelled or reselected in place.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 支付方式
 */
public class PayTypeBean {

    /** 名称 */
    private String name;
    /** 图标 */
    private int icon;
    /** 是否选中 */
    private boolean select;

    public PayTypeBean(String name, int icon, boolean select) {
        this.name = name;
        this.icon = icon;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
