/*
 * Holds one page of product reviews: the response code and message wrap a ProjectGradesBean, whose
 * list gives each reviewer's name, avatar, star grade, text and time. Reading a review takes
 * getProjectGrades().getList(), and each level is null until its setter runs.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 商品评价
 */
public class BeanProjectComment {

    /** 返回码，"200" 为成功 */
    private String code;
    /** 提示信息 */
    private String msg;
    /** 评价分页 */
    private ProjectGradesBean projectGrades;

    /**
     * The code is a String, so checking for success means comparing it with the string "200" using
     * equals.
     */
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

    public ProjectGradesBean getProjectGrades() {
        return projectGrades;
    }

    public void setProjectGrades(ProjectGradesBean projectGrades) {
        this.projectGrades = projectGrades;
    }

    /**
     * Wrapper for the page; it carries only the list, with no page number or total.
     */
    public static class ProjectGradesBean {

        /** 本页评价 */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一条评价
         */
        public static class ListBean {

            /** 评价人昵称 */
            private String userName;
            /** 评价人头像 */
            private String headUrl;
            /** 评分，1 到 5 星 */
            private int grade;
            /** 评价内容 */
            private String comment;
            /** 评价时间 */
            private String createTime;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            /**
             * Defaults to 0 when unset, below the 1 to 5 stars noted on the field, and no check
             * here keeps it in range.
             */
            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            /**
             * The time stays a raw string; no parsing or formatting is done here.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
