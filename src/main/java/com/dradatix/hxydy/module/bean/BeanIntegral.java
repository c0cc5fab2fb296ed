/*
 * Pairs a points amount with its price, both as strings. Only the two-argument constructor is
 * declared, so there is no no-argument one, and both values are given at creation.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 积分充值选项：积分数量和对应金额
 */
public class BeanIntegral {

    /** 积分数量 */
    private String integral;
    /** 金额 */
    private String money;

    /**
     * The custom points row passes an empty points string here when its field is cleared.
     */
    public BeanIntegral(String integral, String money) {
        this.integral = integral;
        this.money = money;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
