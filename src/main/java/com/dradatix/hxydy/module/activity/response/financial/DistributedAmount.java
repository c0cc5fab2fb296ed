/*
 * One pending profit-share amount, shown with a title and image. It carries a String source type
 * and a String state, and its estimated arrival time is plain text with no parsing here.
 */
package com.dradatix.hxydy.module.activity.response.financial;

import java.math.BigDecimal;

/**
 * 待解锁的分润金额
 */
public class DistributedAmount {

    /** 分润金额 */
    private BigDecimal money;
    /** 标题 */
    private String title;
    /** 图片 */
    private String image;
    /** 分润来源：1购买会员 2推荐人购买会员 3区下用户购买会员 4省下会员购买会员 */
    private String type;
    /** 状态：1待到账 2已生效 3已失效 */
    private String state;
    /** 预计到账时间 */
    private String estimatedArrivalTime;

    public BigDecimal getMoney() {
        return money;
    }

    /**
     * money is a BigDecimal, so amounts keep exact decimal digits.
     */
    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    /**
     * state is a String code: "1" is still pending, "2" has taken effect and "3" has expired, so
     * compare it as text.
     */
    public void setState(String state) {
        this.state = state;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public void setEstimatedArrivalTime(String estimatedArrivalTime) {
        this.estimatedArrivalTime = estimatedArrivalTime;
    }
}
