/*
 * Registration request whose fields are sent as parameters to USER_REGISTER. setReq copies every
 * field of a RegisterReq onto this object in one call, covering phone, verification code, region
 * codes, WeChat ids, nickname, password and registration type.
 */
package com.dradatix.hxydy.module.activity.api;

import com.dradatix.hxydy.common.http.HttpContract;
import com.dradatix.hxydy.module.activity.request.RegisterReq;
import com.hjq.http.config.IRequestApi;

public class RegisterApi implements IRequestApi {

    public String areaCode;//	区县
    private String authorizedRegisterState;//   是否授权过后注册
    private String cityCode;//	城市
    private String code;//	验证码
    private String codeId;//	验证码codeID
    private String nickName;//	昵称
    private String openId;//	微信openid
    private String phone;//手机号
    private String provinceCode;//	省份
    private String regCode;//	注册码
    private String registerType;//	注册类型
    private String unionId;
    private String userPwd;

    @Override
    public String getApi() {
        return HttpContract.USER_REGISTER;
    }


    /**
     * Copies the values one by one, so reassigning fields of reg later does not reach this
     * request. reg must not be null, since each getter is called on it.
     */
    public RegisterApi setReq(RegisterReq reg) {
        this.areaCode = reg.getAreaCode();
        this.authorizedRegisterState = reg.getAuthorizedRegisterState();
        this.cityCode = reg.getCityCode();
        this.code = reg.getCode();
        this.codeId = reg.getCodeId();
        this.nickName = reg.getNickName();
        this.openId = reg.getOpenId();
        this.phone = reg.getPhone();
        this.provinceCode = reg.getProvinceCode();
        this.regCode = reg.getRegCode();
        this.registerType = reg.getRegisterType();
        this.unionId = reg.getUnionId();
        this.userPwd = reg.getUserPwd();
        return this;
    }
}
