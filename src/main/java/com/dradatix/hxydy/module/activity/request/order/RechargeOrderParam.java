/*
 * Carries a recharge order: the amount as a String and an int type, which reads as 0, neither
 * listed type, until set.
 */
package com.dradatix.hxydy.module.activity.request.order;

/**
 * 充值下单请求参数
 */
public class RechargeOrderParam {

    /** 充值金额 */
    private String money;
    /** 充值类型：1余额 2积分 */
    private int type;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
