/*
 * Models a list response for health-care items: a numeric code and a message wrap a
 * ProjectSpusBean, whose list holds one ListBean per item with icon, title, address and read
 * count. Readers go from getProjectSpus() to getList() and then to each item's getters, and any of
 * these levels is null until it is set, so callers check before going deeper. Unlike ShopListBean,
 * the code here is an int.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 养生保健列表
 */
public class BeanYsbj {

    /**
     * A primitive int, so it reads 0 when never set and is compared numerically, not as text.
     */
    private int code;
    private String msg;
    private ProjectSpusBean projectSpus;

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

    public ProjectSpusBean getProjectSpus() {
        return projectSpus;
    }

    public void setProjectSpus(ProjectSpusBean projectSpus) {
        this.projectSpus = projectSpus;
    }

    /**
     * Only wraps the item list; this level keeps no paging or count fields.
     */
    public static class ProjectSpusBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一个养生保健项目
         */
        public static class ListBean {

            /**
             * 图标
             */
            private String icon_url;
            /**
             * 标题
             */
            private String title;
            /**
             * 地址
             */
            private String data;
            /**
             * 阅读数
             */
            private int read_nums;

            public String getIcon_url() {
                return icon_url;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            /**
             * Defaults to 0 when never set, since it is a primitive int.
             */
            public int getRead_nums() {
                return read_nums;
            }

            public void setRead_nums(int read_nums) {
                this.read_nums = read_nums;
            }
        }
    }
}
