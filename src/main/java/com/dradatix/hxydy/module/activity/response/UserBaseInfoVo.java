/*
 * Holds the logged-in user's profile as the server returns it. That covers identity and sessionId,
 * name and avatar, the invitation code and QR code, membership grade, state and card, the
 * payment-password flag and several balances. Most status fields are String codes compared as
 * text, while userId and sex are ints that read as 0 when absent. Because the class is
 * Serializable and vip is a non-transient field, TVip must also be Serializable for a whole copy
 * to be written.
 */
package com.dradatix.hxydy.module.activity.response;

import com.dradatix.hxydy.module.activity.response.vip.TVip;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class UserBaseInfoVo implements Serializable {

    /**
     * A fixed version id, so serialized copies still read back while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /** 用户id */
    private int userId;
    /** 登录凭证 */
    private String sessionId;
    /** 手机号 */
    private String phone;
    /** 昵称 */
    private String userName;
    /** 姓名拼音 */
    private String pinYinName;
    /** 真实姓名 */
    private String realName;
    /** 实名认证状态，2 已认证 */
    private String realAuthenticationState;
    /** 性别，0 男 1 女 */
    private int sex;
    /** 头像 */
    private String headUrl;
    /** 邀请码 */
    private String invCode;
    /** 邀请二维码 */
    private String invitationQrCode;
    /** 会员等级，0 普通用户 */
    private String grade;
    /** 会员卡号 */
    private String vipNumber;
    /** 会员状态 */
    private String userVipState;
    /** 会员卡 */
    private TVip vip;
    /** 是否设置支付密码，1 已设置 */
    private String isSetPayPassword;
    /** 余额 */
    private String rbalance;
    /** 积分 */
    private String sbalance;
    /** 金币 */
    private String dbalance;
    /** 红包金 */
    private String distributedAmount;
    /** 累计收益 */
    private String profitBalance;

    public int getUserId() {
        return userId;
    }

    /**
     * userId is an int, so a missing id reads as 0 rather than null.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * sessionId is the login credential, so anything that stores this object stores the credential
     * with it.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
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

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealAuthenticationState() {
        return realAuthenticationState;
    }

    /**
     * Compared as a String; only "2" means the user is verified.
     */
    public void setRealAuthenticationState(String realAuthenticationState) {
        this.realAuthenticationState = realAuthenticationState;
    }

    public int getSex() {
        return sex;
    }

    /**
     * sex is an int, so an unset value reads as 0, the same value that means male.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getInvCode() {
        return invCode;
    }

    public void setInvCode(String invCode) {
        this.invCode = invCode;
    }

    public String getInvitationQrCode() {
        return invitationQrCode;
    }

    public void setInvitationQrCode(String invitationQrCode) {
        this.invitationQrCode = invitationQrCode;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * grade is a String code where "0" is an ordinary user, so compare it as text, not as a
     * number.
     */
    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getVipNumber() {
        return vipNumber;
    }

    public void setVipNumber(String vipNumber) {
        this.vipNumber = vipNumber;
    }

    public String getUserVipState() {
        return userVipState;
    }

    public void setUserVipState(String userVipState) {
        this.userVipState = userVipState;
    }

    public TVip getVip() {
        return vip;
    }

    public void setVip(TVip vip) {
        this.vip = vip;
    }

    public String getIsSetPayPassword() {
        return isSetPayPassword;
    }

    /**
     * The flag is the String "1" when a payment password exists; any other value, null included,
     * means none is set.
     */
    public void setIsSetPayPassword(String isSetPayPassword) {
        this.isSetPayPassword = isSetPayPassword;
    }

    public String getRbalance() {
        return rbalance;
    }

    /**
     * rbalance, sbalance and dbalance are Strings, like distributedAmount and profitBalance; they
     * must be parsed, for example into BigDecimal, before any arithmetic.
     */
    public void setRbalance(String rbalance) {
        this.rbalance = rbalance;
    }

    public String getSbalance() {
        return sbalance;
    }

    public void setSbalance(String sbalance) {
        this.sbalance = sbalance;
    }

    public String getDbalance() {
        return dbalance;
    }

    public void setDbalance(String dbalance) {
        this.dbalance = dbalance;
    }

    public String getDistributedAmount() {
        return distributedAmount;
    }

    public void setDistributedAmount(String distributedAmount) {
        this.distributedAmount = distributedAmount;
    }

    public String getProfitBalance() {
        return profitBalance;
    }

    public void setProfitBalance(String profitBalance) {
        this.profitBalance = profitBalance;
    }
}
