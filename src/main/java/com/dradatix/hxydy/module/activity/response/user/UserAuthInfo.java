/*
 * Holds a user's real-name verification data: name, sex code, ID number, phone, and the front and
 * back ID photos. It is a mutable bean with no checks on any value.
 */
package com.dradatix.hxydy.module.activity.response.user;

/**
 * 用户实名认证信息
 */
public class UserAuthInfo {

    /** 真实姓名 */
    private String realName;
    /** 性别：0男 1女 */
    private int sex;
    /** 身份证号 */
    private String idCardNo;
    /** 手机号 */
    private String phone;
    /** 身份证正面照片 */
    private String idCardFront;
    /** 身份证反面照片 */
    private String idCardBack;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Sex is a primitive int, so an unset value reads as 0. The field's code table also uses 0 for
     * male, so a caller cannot tell "not set" from male.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }
}
