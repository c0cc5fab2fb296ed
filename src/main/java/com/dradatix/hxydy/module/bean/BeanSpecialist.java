/*
 * Models the expert list response: an int code, a message and a PagesBean whose list holds one
 * ListBean per expert. Each expert carries a photo, name, degree, department, introduction and
 * further text fields, all as strings. Reaching an expert takes getPages().getList().get(i), and
 * each step can be null when never set.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 专家列表
 */
public class BeanSpecialist {

    /**
     * An int code, unlike the String code in beans such as BeanNews, so success checks compare
     * numbers.
     */
    private int code;
    private String msg;
    private PagesBean pages;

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

    public PagesBean getPages() {
        return pages;
    }

    public void setPages(PagesBean pages) {
        this.pages = pages;
    }

    /**
     * The page wrapper keeps only the list; no page index or total is stored.
     */
    public static class PagesBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一位专家
         */
        public static class ListBean {

            /**
             * 照片
             */
            private String photo;
            /**
             * 姓名
             */
            private String name;
            /**
             * 学历
             */
            private String degree;
            /**
             * 职称
             */
            private String zc;
            /**
             * 科室
             */
            private String department;
            /**
             * 简介
             */
            private String introduce;
            /**
             * 擅长（标签）
             */
            private String lables;

            /**
             * The photo is stored as a plain string, with no check that it holds a usable address.
             */
            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDegree() {
                return degree;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public String getZc() {
                return zc;
            }

            public void setZc(String zc) {
                this.zc = zc;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            /**
             * The introduction is one string of any length; nothing here trims or shortens it.
             */
            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            /**
             * Labels arrive as one string, not a list, so any splitting into separate tags is left
             * to the caller.
             */
            public String getLables() {
                return lables;
            }

            public void setLables(String lables) {
                this.lables = lables;
            }
        }
    }
}
