/*
 * Describes one home carousel slide: the image to show and the web page opened when it is tapped,
 * both kept as unchecked strings.
 */
package com.dradatix.hxydy.module.activity.response.share;

/**
 * 首页轮播图
 */
public class TBanner {

    /** 图片地址 */
    private String url;
    /** 点击打开的网页 */
    private String bankUrl;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }
}
