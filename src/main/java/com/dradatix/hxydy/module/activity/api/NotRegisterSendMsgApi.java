/*
 * Asks the server to send a verification code to a phone number by posting codeUse and mobile as
 * form fields to NOT_REGISTER_SEND_MSG.
 */
package com.dradatix.hxydy.module.activity.api;

import com.dradatix.hxydy.common.http.HttpContract;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 获取验证码接口
 */
public class NotRegisterSendMsgApi implements IRequestApi, IRequestType {

    //验证码类别
    private String codeUse;
    //手机
    private String mobile;

    @Override
    public String getApi() {
        return HttpContract.NOT_REGISTER_SEND_MSG;
    }

    public NotRegisterSendMsgApi setCodeUse(String codeUse) {
        this.codeUse = codeUse;
        return this;
    }

    /**
     * Stores into mobile, so the form field is named mobile rather than phone.
     */
    public NotRegisterSendMsgApi setPhone(String mobile) {
        this.mobile = mobile;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }
}
