/*
 * Holds a travel activity detail reply: an int status code and a message, a carousel image list
 * and one TravelActivityBean. That bean has the name, scenery text, length in days, service
 * labels, and the merchant's name, address and phone. The content is reached through
 * getTravelActivity() and getImgList(), and both stay null until set.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 旅居活动主题详情
 */
public class BeanLjhxHdzt {

    private int code;
    private String msg;
    /**
     * 轮播图片
     */
    private List<ImgListBean> imgList;
    /**
     * One activity per reply.
     */
    private TravelActivityBean travelActivity;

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

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public TravelActivityBean getTravelActivity() {
        return travelActivity;
    }

    public void setTravelActivity(TravelActivityBean travelActivity) {
        this.travelActivity = travelActivity;
    }

    /**
     * Same shape as the image classes in the other detail beans but a separate type, so a list of
     * it can't be passed where another bean's list is expected.
     */
    public static class ImgListBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }

    /**
     * 活动信息
     */
    public static class TravelActivityBean {

        /**
         * 活动名称
         */
        private String name;
        /**
         * 景点介绍
         */
        private String scenicDesc;
        /**
         * 天数
         */
        private int days;
        /**
         * 服务标签
         */
        private String servicesLabels;
        /**
         * 商家名称
         */
        private String orgName;
        /**
         * 商家地址
         */
        private String orgAddress;
        /**
         * 商家电话
         */
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScenicDesc() {
            return scenicDesc;
        }

        public void setScenicDesc(String scenicDesc) {
            this.scenicDesc = scenicDesc;
        }

        /**
         * A primitive int, so an unset value reads as 0 days rather than null.
         */
        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        /**
         * The labels arrive as one string; any splitting into separate labels is up to the caller.
         */
        public String getServicesLabels() {
            return servicesLabels;
        }

        public void setServicesLabels(String servicesLabels) {
            this.servicesLabels = servicesLabels;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgAddress() {
            return orgAddress;
        }

        public void setOrgAddress(String orgAddress) {
            this.orgAddress = orgAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
