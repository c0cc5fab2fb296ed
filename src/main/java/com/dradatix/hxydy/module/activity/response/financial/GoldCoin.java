/*
 * Describes one gold coin: its number, issue and expiry strings, state, holder user id and key,
 * how it was obtained and how many times it moved. Dates stay as strings, and the remarks and both
 * chain keys are untyped Object, so whatever value they are given is stored and returned
 * unchanged. Every method is a plain getter or setter except toString, which prints all thirteen
 * fields.
 */
package com.dradatix.hxydy.module.activity.response.financial;

import java.io.Serializable;

/**
 * 金币
 */
public class GoldCoin implements Serializable {

    /**
     * 备注
     */
    private Object remarks;
    /**
     * 创建日期
     */
    private String createDate;
    /**
     * Update date, kept as a plain string like createDate, with no parsing.
     */
    private String updateDate;

    /**
     * 主键
     */
    private int id;
    /**
     * 金币编号
     */
    private String goldCoinNo;
    /**
     * 发行日期
     */
    private String issueDate;
    /**
     * 金币唯一标识
     */
    private Object goldCoinChainKey;
    /**
     * 金币状态
     */
    private String goldCoinState;
    /**
     * 持有者
     */
    private int holderUserId;
    /**
     * 持有者唯一标识
     */
    private Object holderChainKey;
    /**
     * 获取方式
     */
    private String getType;
    /**
     * 到期时间
     */
    private String limitTime;
    /**
     * 转移次数
     */
    private int transferNumber;

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * id, holderUserId and transferNumber are primitive ints, so an absent value reads as 0 rather
     * than null.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoldCoinNo() {
        return goldCoinNo;
    }

    public void setGoldCoinNo(String goldCoinNo) {
        this.goldCoinNo = goldCoinNo;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * Object typed, so callers must check the runtime type before casting the key.
     */
    public Object getGoldCoinChainKey() {
        return goldCoinChainKey;
    }

    public void setGoldCoinChainKey(Object goldCoinChainKey) {
        this.goldCoinChainKey = goldCoinChainKey;
    }

    public String getGoldCoinState() {
        return goldCoinState;
    }

    public void setGoldCoinState(String goldCoinState) {
        this.goldCoinState = goldCoinState;
    }

    public int getHolderUserId() {
        return holderUserId;
    }

    public void setHolderUserId(int holderUserId) {
        this.holderUserId = holderUserId;
    }

    public Object getHolderChainKey() {
        return holderChainKey;
    }

    public void setHolderChainKey(Object holderChainKey) {
        this.holderChainKey = holderChainKey;
    }

    /**
     * The field itself is named getType, which makes this getter getGetType; bean-style tools
     * expose it as a property called getType.
     */
    public String getGetType() {
        return getType;
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public int getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(int transferNumber) {
        this.transferNumber = transferNumber;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null createDate
        // prints as createDate='null' while a null remarks prints as remarks=null.
        return "GoldCoin{" +
                "remarks=" + remarks +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", id=" + id +
                ", goldCoinNo='" + goldCoinNo + '\'' +
                ", issueDate='" + issueDate + '\'' +
                ", goldCoinChainKey=" + goldCoinChainKey +
                ", goldCoinState='" + goldCoinState + '\'' +
                ", holderUserId=" + holderUserId +
                ", holderChainKey=" + holderChainKey +
                ", getType='" + getType + '\'' +
                ", limitTime='" + limitTime + '\'' +
                ", transferNumber=" + transferNumber +
                '}';
    }
}
