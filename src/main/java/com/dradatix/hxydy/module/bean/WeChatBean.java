/*
 * Carries the result of a WeChat sign-in: the openid and unionid, plus the bound account when
 * there is one. It implements Serializable, so it can be put into an Intent extra or a Bundle; for
 * that to work, a non-null UserBaseInfoVo must be serializable too.
 */
package com.dradatix.hxydy.module.bean;

import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;

import java.io.Serializable;

/**
 * 微信授权登录的结果
 */
public class WeChatBean implements Serializable {

    /** 微信openid */
    private String openId;
    /** 微信unionid */
    private String unionId;
    /** 已绑定的账号；还没绑定时为空 */
    private UserBaseInfoVo userInfo;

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

    public UserBaseInfoVo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBaseInfoVo userInfo) {
        this.userInfo = userInfo;
    }
}
