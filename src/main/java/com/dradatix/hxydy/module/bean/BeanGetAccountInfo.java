/*
 * Holds a bare result of an int status code and a message, so success is checked with code == 200.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 只带返回码和提示信息的结果（删除收货地址）
 */
public class BeanGetAccountInfo {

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
