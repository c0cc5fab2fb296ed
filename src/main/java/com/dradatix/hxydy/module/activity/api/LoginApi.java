/*
 * Login request: setLogin turns a LoginReq into a parameter map via TokenUtils.objectMap for
 * USER_LOGIN, and without IRequestType it uses the client's default body type.
 */
package com.dradatix.hxydy.module.activity.api;

import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.sign.TokenUtils;
import com.dradatix.hxydy.module.activity.request.LoginReq;
import com.hjq.http.config.IRequestApi;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginApi implements IRequestApi {
    private HashMap<String, Object> map;

    @Override
    public String getApi() {
        return HttpUserContract.USER_LOGIN;
    }

    public LoginApi setLogin(LoginReq login) {
        map = TokenUtils.objectMap(login);
        return this;
    }
}
