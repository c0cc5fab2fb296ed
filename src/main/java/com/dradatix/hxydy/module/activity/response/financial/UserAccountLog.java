/*
 * One line of the account history, used for both wallet and points records. It holds a direction
 * type, the changed amount, a title, a description, a trade time kept as text, and an image.
 */
package com.dradatix.hxydy.module.activity.response.financial;

import java.math.BigDecimal;

/**
 * 用户账户流水（钱包记录、积分记录）
 */
public class UserAccountLog {

    /** 收支类型：1收入 2支出 3不计收支 */
    private String type;
    /** 变动金额（积分） */
    private BigDecimal operationBalance;
    /** 标题 */
    private String title;
    /** 交易说明 */
    private String transactionDescribe;
    /** 交易时间 */
    private String tradTime;
    /** 图片 */
    private String image;

    public String getType() {
        return type;
    }

    /**
     * type is the String code "1" for income, "2" for expense or "3" for neither, and it decides
     * how operationBalance is shown.
     */
    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getOperationBalance() {
        return operationBalance;
    }

    /**
     * operationBalance holds money or points depending on which history it came from, so this
     * class does not fix its unit.
     */
    public void setOperationBalance(BigDecimal operationBalance) {
        this.operationBalance = operationBalance;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransactionDescribe() {
        return transactionDescribe;
    }

    public void setTransactionDescribe(String transactionDescribe) {
        this.transactionDescribe = transactionDescribe;
    }

    public String getTradTime() {
        return tradTime;
    }

    public void setTradTime(String tradTime) {
        this.tradTime = tradTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
