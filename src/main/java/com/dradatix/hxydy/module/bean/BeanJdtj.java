/*
 * Holds a recommended sights reply: a String status code and a message, plus a TravelsBean that
 * wraps the list, so sights are read with getTravels().getList(). Each ListBean carries an int id,
 * a name, an image address, an address and a description.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 景点推荐列表
 */
public class BeanJdtj {

    /**
     * A String code, unlike the detail beans, which use an int.
     */
    private String code;
    private String msg;
    /**
     * Null until set; check it before reading the list inside.
     */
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

    /**
     * Holds only the list, one level below the reply.
     */
    public static class TravelsBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一个景点
         */
        public static class ListBean {

            /**
             * An int id that reads 0 when never set.
             */
            private int id;
            /**
             * 景点名称
             */
            private String name;
            /**
             * 图片
             */
            private String imgUrl;
            /**
             * 地址
             */
            private String address;
            /**
             * 景点介绍
             */
            private String comment;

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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }
        }
    }
}
