/*
 * Holds a sight detail reply: an int status code and a message, carousel images and one
 * TravelBean. That bean has the name, description, destination, sights, opening hours and a phone.
 * Every TravelBean field is a String, so opening hours are kept as the given text.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 景点详情
 */
public class BeanLjhxJdtj {

    /**
     * An int code, so success is checked with == 200.
     */
    private int code;
    private String msg;
    /**
     * 轮播图片
     */
    private List<ImgListBean> imgList;
    /**
     * Null until set; one sight per reply.
     */
    private TravelBean travel;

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

    public TravelBean getTravel() {
        return travel;
    }

    public void setTravel(TravelBean travel) {
        this.travel = travel;
    }

    /**
     * A separate type from the same-named classes in other beans, so lists of it don't mix with
     * theirs.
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
     * 景点信息
     */
    public static class TravelBean {

        /**
         * 景点名称
         */
        private String name;
        /**
         * 景点介绍
         */
        private String comment;
        /**
         * 目的地
         */
        private String destination;
        /**
         * 景区景点
         */
        private String scenic;
        /**
         * 开放时间
         */
        private String openTime;
        /**
         * 联系电话
         */
        private String phoneOne;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getScenic() {
            return scenic;
        }

        public void setScenic(String scenic) {
            this.scenic = scenic;
        }

        public String getOpenTime() {
            return openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        /**
         * Only one phone field here, unlike the two in the institution bean.
         */
        public String getPhoneOne() {
            return phoneOne;
        }

        public void setPhoneOne(String phoneOne) {
            this.phoneOne = phoneOne;
        }
    }
}
