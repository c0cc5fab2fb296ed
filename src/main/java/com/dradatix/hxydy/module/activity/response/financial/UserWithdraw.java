/*
 * One withdrawal record, as listed by financial/listUserWithdraw and shown by
 * ActivityWithdrawalRecord, which passes its id on when a row is opened. It carries the status
 * code, the requested, fee and received amounts as BigDecimal, the transfer time as text, and the
 * bank name and card number.
 */
package com.dradatix.hxydy.module.activity.response.financial;

import java.math.BigDecimal;

/**
 * 用户提现记录
 */
public class UserWithdraw {

    /** 提现记录ID */
    private long id;
    /** 提现状态：1待审核 2已审核 3审核失败 4已转账 5转账失败 6关闭 */
    private String withdrawStatus;
    /** 提现金额 */
    private BigDecimal withdrawMoney;
    /** 手续费 */
    private BigDecimal transferPoundage;
    /** 到账金额 */
    private BigDecimal transferMoney;
    /** 转账时间 */
    private String transferDate;
    /** 银行名称 */
    private String bankName;
    /** 银行卡号 */
    private String carNumber;

    public long getId() {
        return id;
    }

    /**
     * id is a primitive long, so a missing value reads as 0; ActivityWithdrawalRecord turns it
     * into a String extra.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    /**
     * withdrawStatus is one of the String codes "1" to "6" and is compared as text, not as a
     * number.
     */
    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public BigDecimal getWithdrawMoney() {
        return withdrawMoney;
    }

    /**
     * withdrawMoney, transferPoundage and transferMoney are separate BigDecimal values from the
     * server, and this class does not derive any of them from the others.
     */
    public void setWithdrawMoney(BigDecimal withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public BigDecimal getTransferPoundage() {
        return transferPoundage;
    }

    public void setTransferPoundage(BigDecimal transferPoundage) {
        this.transferPoundage = transferPoundage;
    }

    public BigDecimal getTransferMoney() {
        return transferMoney;
    }

    public void setTransferMoney(BigDecimal transferMoney) {
        this.transferMoney = transferMoney;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
}
