/*
 * Holds one recharge amount as a String label that the constructor sets and setName can replace.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 充值金额选项
 */
public class RechargeTypeBean {

    /** 金额 */
    private String name;

    public RechargeTypeBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
