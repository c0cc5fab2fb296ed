/*
 * Holds the response that lists the users the current user recommended: an int status code, a
 * message and a list of UsersBean entries. Each entry gives a name, phone, avatar and sign-up time
 * as plain strings. Nothing is validated or converted; each setter stores what it gets.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 我推荐的用户
 */
public class BeanMyRecommendation {

    /** 返回码，200 为成功 */
    private int code;
    /** 提示信息 */
    private String msg;
    /** 推荐的用户 */
    private List<UsersBean> users;

    /**
     * The code is an int here, so a success check compares it with 200 numerically, unlike the
     * String code in BeanOrderList.
     */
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

    /**
     * Returns the same list that setUsers stored, not a copy, so changes made through it show in
     * this bean; it stays null until set.
     */
    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    /**
     * 一个推荐的用户
     */
    public static class UsersBean {

        /** 昵称 */
        private String userName;
        /** 手机号 */
        private String phone;
        /** 头像 */
        private String headUrl;
        /** 注册时间 */
        private String createDate;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
