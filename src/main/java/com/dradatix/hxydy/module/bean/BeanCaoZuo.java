/*
 * Holds the result of an action as a status code and a message; the code is a String, so success
 * is checked with "200".equals rather than ==.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 操作结果
 */
public class BeanCaoZuo {

    /** 返回码，"200" 为成功 */
    private String code;
    /** 提示信息 */
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
