/*
 * Pairs the WeChat openId and unionId from authorization with an existing account's phone and
 * password, so that one login links those ids to the account. All four are Strings with plain
 * accessors and no checks.
 */
package com.dradatix.hxydy.module.activity.request.user;

/**
 * 微信授权后登录已有账号进行绑定的参数
 */
public class AuthorizationBindingLoginParam {

    /** 微信openid */
    private String openId;
    /** 微信unionid */
    private String unionId;
    /** 手机号 */
    private String phone;
    /** 密码 */
    private String userPwd;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
