/*
 * Holds an institution detail reply: a status code and a message, a list of carousel image
 * objects, and one ServicesOrgBean. That bean has the name, introduction, hours, address, two
 * phone numbers and a contact. The content is reached through getServicesOrg() and getImgList(),
 * and both stay null until set.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 机构详情（养老机构、医院、老年大学、活动）
 */
public class BeanBasicYLXQ {

    /**
     * Integer status code, so compare it with a number, not a string.
     */
    private int code;
    private String msg;
    /**
     * 轮播图片
     */
    private List<ImgListBean> imgList;
    /**
     * A single object rather than a list, so one reply describes one institution.
     */
    private ServicesOrgBean servicesOrg;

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

    public ServicesOrgBean getServicesOrg() {
        return servicesOrg;
    }

    public void setServicesOrg(ServicesOrgBean servicesOrg) {
        this.servicesOrg = servicesOrg;
    }

    /**
     * Each carousel image is an object with one address field, read with getImgUrl() on each
     * element. This is a separate type from the same-named classes in the other detail beans, so
     * their lists don't mix.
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
     * 机构信息
     */
    public static class ServicesOrgBean {

        /**
         * 名称
         */
        private String name;
        /**
         * 介绍
         */
        private String orgIntroduce;
        /**
         * 上班（开课、活动）时间
         */
        private String workTime;
        /**
         * 地址
         */
        private String address;
        /**
         * 电话一
         */
        private String phone1;
        /**
         * 电话二
         */
        private String phone2;
        /**
         * 联系人（举办单位）
         */
        private String linkMan;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgIntroduce() {
            return orgIntroduce;
        }

        public void setOrgIntroduce(String orgIntroduce) {
            this.orgIntroduce = orgIntroduce;
        }

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * The two phone numbers are separate fields, and either is null when unset.
         */
        public String getPhone1() {
            return phone1;
        }

        public void setPhone1(String phone1) {
            this.phone1 = phone1;
        }

        public String getPhone2() {
            return phone2;
        }

        public void setPhone2(String phone2) {
            this.phone2 = phone2;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }
    }
}
