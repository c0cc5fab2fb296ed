/*
 * Generic wrapper for JSON responses holding a code, a message, an optional order id and typed
 * data; RequestHandler treats any code other than 200 as a failure.
 */
package com.dradatix.hxydy.common.http;

/**
 * 统一接口返回数据
 */
public class HttpData<T> {

    /** 返回码，200 为成功 */
    private int code;
    /** 提示信息 */
    private String msg;
    /** 下单接口返回的订单号 */
    private String orderId;
    /** 数据 */
    private T data;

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

    /**
     * Returns the same msg field as getMsg.
     */
    public String getMessage() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
