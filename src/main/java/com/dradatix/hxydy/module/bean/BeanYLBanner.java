/*
 * Holds a banner-carousel response: a numeric status code, a message and a list of banner entries,
 * each carrying an image address and a title. It only stores the values given to its setters and
 * returns them unchanged.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 颐养老轮播图
 */
public class BeanYLBanner {

    private int code;
    private String msg;
    /**
     * Stored as given and not copied, so later changes to the caller's list show through here; it
     * is null until set.
     */
    private List<BannerListBean> bannerList;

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

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * 一张轮播图
     */
    public static class BannerListBean {

        /**
         * 图片地址
         */
        private String url;
        /**
         * 标题
         */
        private String bannerName;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }
    }
}
