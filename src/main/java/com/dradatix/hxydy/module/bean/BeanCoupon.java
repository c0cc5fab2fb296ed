/*
 * Holds the user's coupon list reply with a String status code, so success is checked with
 * "200".equals. Each CouponListBean pairs a face value with the minimum spend that unlocks it, and
 * keeps its expiry as text.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 我的优惠券
 */
public class BeanCoupon {

    /** 返回码，"200" 为成功 */
    private String code;
    /** 提示信息 */
    private String msg;
    /** 优惠券 */
    private List<CouponListBean> couponList;

    /**
     * A String code, unlike the bookings and address beans, which use an int.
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

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    /**
     * 一张优惠券
     */
    public static class CouponListBean {

        /** 优惠券名称 */
        private String couponName;
        /** 面额 */
        private int price;
        /** 满多少可用 */
        private int fullPrice;
        /** 有效期至 */
        private String endTime;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        /**
         * Whole-number amounts: price 10 with fullPrice 100 reads as 10 off once 100 is reached.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getFullPrice() {
            return fullPrice;
        }

        public void setFullPrice(int fullPrice) {
            this.fullPrice = fullPrice;
        }

        /**
         * Expiry is text, not a date type, so any date check must parse it first.
         */
        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
