/*
 * Holds the reply for a user's bookings: an int status code, a message and a list of
 * AppointmentListBean entries. Each entry has a title, image, creation, start and end times,
 * address, institution name and a head count. Every time is plain text, so any ordering or
 * formatting is left to the caller.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 我的预约（挂号、活动、学习）
 */
public class BeanCenterSubscribe {

    /** 返回码，200 为成功 */
    private int code;
    /** 提示信息 */
    private String msg;
    /** 预约列表 */
    private List<AppointmentListBean> appointmentList;

    /**
     * An int, so success is checked with == 200.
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
     * Null until set, so a missing list differs from an empty one.
     */
    public List<AppointmentListBean> getAppointmentList() {
        return appointmentList;
    }

    public void setAppointmentList(List<AppointmentListBean> appointmentList) {
        this.appointmentList = appointmentList;
    }

    /**
     * 一条预约
     */
    public static class AppointmentListBean {

        /** 标题 */
        private String title;
        /** 图片 */
        private String img;
        /** 预约时间 */
        private String createTime;
        /** 预约人数 */
        private int num;
        /** 开始时间 */
        private String startTime;
        /** 结束时间 */
        private String endTime;
        /** 地址 */
        private String address;
        /** 机构名称 */
        private String orgName;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Head count is the only numeric field in an entry; it reads 0 when never set.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Times are kept as the text received, so comparing two of them needs parsing first.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
