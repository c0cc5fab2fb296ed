/*
 * Carries a withdrawal request: the account type, the bank name, branch and card number, the
 * receiver's real name, the amount and the payment password. All fields except money are Strings
 * with no checks or defaults, so anything left unset stays null.
 */
package com.dradatix.hxydy.module.activity.request.financial;

import java.math.BigDecimal;

/**
 * 余额提现请求参数
 */
public class UserWithdrawalParam {

    /** 提现账户类型：1余额 */
    private String accountType;
    /** 银行名称 */
    private String bankName;
    /** 开户行 */
    private String openBank;
    /** 银行卡号 */
    private String carNumber;
    /** 提现金额 */
    private BigDecimal money;
    /** 支付密码 */
    private String payPassword;
    /** 收款人真实姓名 */
    private String realName;

    public String getAccountType() {
        return accountType;
    }

    /**
     * accountType is a String code; "1" is the balance account, and no other value is listed here.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public BigDecimal getMoney() {
        return money;
    }

    /**
     * money is a BigDecimal, so the amount keeps its exact decimal digits instead of being rounded
     * like a float.
     */
    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
