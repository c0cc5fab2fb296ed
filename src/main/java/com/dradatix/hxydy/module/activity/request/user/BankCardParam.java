/*
 * Carries bank card details for both adding and editing a card. The same fields serve both cases,
 * and only id differs between them.
 */
package com.dradatix.hxydy.module.activity.request.user;

/**
 * 添加、修改银行卡请求参数
 */
public class BankCardParam {

    /** 银行卡ID（修改时传） */
    private Long id;
    /** 银行名称 */
    private String bankName;
    /** 开户行 */
    private String openBank;
    /** 银行卡号 */
    private String carNumber;
    /** 银行预留手机号 */
    private String phone;
    /** 持卡人姓名 */
    private String userName;

    public Long getId() {
        return id;
    }

    /**
     * id is a boxed Long, so it can stay null when a new card is added. A primitive long would
     * read as 0 instead.
     */
    public void setId(Long id) {
        this.id = id;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
