/*
 * Holds the seven WeChat Pay parameters that the server returns after placing an order: app id,
 * merchant id, prepay id, package value, nonce, timestamp and signature. Each one is a String with
 * a plain getter and setter, and none is checked.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 微信支付参数（服务器统一下单后返回）
 */
public class WeChatPayBean {

    /** 应用id */
    private String appId;
    /** 商户号 */
    private String partnerId;
    /** 预支付交易会话id */
    private String prepayId;
    /** 扩展字段，固定为 Sign=WXPay */
    private String packageValue;
    /** 随机字符串 */
    private String nonceStr;
    /** 时间戳 */
    private String timeStamp;
    /** 签名 */
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    /**
     * Kept as text rather than as a number, so no parsing or rounding happens here.
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * The server computes the signature over the other payment fields, so if any of them is
     * altered afterwards, the signature no longer matches.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
