/*
 * Holds the registration form: province, city and area codes, the verification code with its
 * codeId, a referral code, nickname, phone and password. It also holds the WeChat openId and
 * unionId, used when registering after authorization. Every field is a String with a plain getter
 * and setter. Nothing is checked or defaulted here, so any field left unset stays null when the
 * object is sent.
 */
package com.dradatix.hxydy.module.activity.request;

/**
 * 注册参数
 */
public class RegisterReq {

    /** 区县 */
    private String areaCode;
    /** 是否授权过后注册 */
    private String authorizedRegisterState;
    /** 城市 */
    private String cityCode;
    /** 验证码 */
    private String code;
    /** 验证码codeID */
    private String codeId;
    /** 昵称 */
    private String nickName;
    /** 微信openid */
    private String openId;
    /** 手机号 */
    private String phone;
    /** 省份 */
    private String provinceCode;
    /** 注册码（邀请码） */
    private String regCode;
    /** 注册类型 */
    private String registerType;
    /** 微信unionid */
    private String unionId;
    /** 密码 */
    private String userPwd;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAuthorizedRegisterState() {
        return authorizedRegisterState;
    }

    /**
     * authorizedRegisterState is a String flag, and this class defines none of its accepted
     * values.
     */
    public void setAuthorizedRegisterState(String authorizedRegisterState) {
        this.authorizedRegisterState = authorizedRegisterState;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCode() {
        return code;
    }

    /**
     * code and codeId are separate fields; a request carries both, and neither is checked against
     * the other here.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public String getRegisterType() {
        return registerType;
    }

    /**
     * registerType is a free String like the other codes, so callers must supply a value the
     * server accepts.
     */
    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
