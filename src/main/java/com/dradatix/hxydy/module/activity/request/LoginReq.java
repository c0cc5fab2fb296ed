/*
 * Carries the phone number and password for a login; both are plain Strings set through the
 * setters with no checks.
 */
package com.dradatix.hxydy.module.activity.request;

/**
 * 登录参数：手机号和密码
 */
public class LoginReq {

    /** 手机号 */
    private String phone;
    /** 密码 */
    private String userPwd;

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
