/*
 * Holds the travel activity theme list response: code and message wrap a TravelsBean whose list
 * gives each theme's id, name, image, service labels, scenic description and organizer. Reading
 * themes takes getTravels().getList(), and each level is null until its setter runs. All text
 * fields are plain strings stored as given.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 旅居活动主题列表
 */
public class BeanTravelActivity {

    /**
     * The code is a String, so compare it with equals, not ==.
     */
    private String code;
    private String msg;
    private TravelsBean travels;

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

    public TravelsBean getTravels() {
        return travels;
    }

    public void setTravels(TravelsBean travels) {
        this.travels = travels;
    }

    public static class TravelsBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一个活动主题
         */
        public static class ListBean {

            /**
             * The theme's id as an int. It defaults to 0 when unset, so an id of 0 can't be told
             * apart from a missing one.
             */
            private int id;
            /**
             * 活动名称
             */
            private String name;
            /**
             * 图片
             */
            private String imgUrl;
            /**
             * 服务标签
             */
            private String servicesLabels;
            /**
             * 景点介绍
             */
            private String scenicDesc;
            /**
             * 主办方
             */
            private String company;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * Labels come as a single string rather than a list, so any splitting into separate
             * tags is left to the caller.
             */
            public String getServicesLabels() {
                return servicesLabels;
            }

            public void setServicesLabels(String servicesLabels) {
                this.servicesLabels = servicesLabels;
            }

            /**
             * The scenic description is a single string, stored without shortening.
             */
            public String getScenicDesc() {
                return scenicDesc;
            }

            public void setScenicDesc(String scenicDesc) {
                this.scenicDesc = scenicDesc;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }
        }
    }
}
