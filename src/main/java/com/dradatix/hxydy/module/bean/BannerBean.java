/*
 * Holds one banner image address, read and written through its getter and setter.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 轮播图
 */
public class BannerBean {

    /** 图片地址 */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
