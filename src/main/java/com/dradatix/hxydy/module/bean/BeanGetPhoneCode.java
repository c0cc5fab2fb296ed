package com.dradatix.hxydy.module.bean;

/**
 * 获取手机验证码
 */
public class BeanGetPhoneCode {

    /** 返回码，200 为成功 */
    private int code;
    /** 提示信息 */
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
