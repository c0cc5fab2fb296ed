/*
 * Holds an address list reply: a status code and a message beside a list of AddressListBean
 * entries. Each entry carries the contact's name and phone, the combined region text, the detailed
 * address, and a default flag. It also holds the province, city and district names and their
 * codes. The flag is a string, so checks compare it with "1" rather than test a boolean.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 收货地址列表
 */
public class BeanAddress {

    /** 返回码，200 为成功 */
    private int code;
    /** 提示信息 */
    private String msg;
    /** 收货地址 */
    private List<AddressListBean> addressList;

    /**
     * code is an int here, so success is checked with == 200, unlike the beans whose code is a
     * String.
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
    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * 一条收货地址
     */
    public static class AddressListBean {

        /** 地址id */
        private int id;
        /** 收货人 */
        private String linkMan;
        /** 收货人手机号 */
        private String linkPhone;
        /** 所在地区（省 市 区） */
        private String linkStreet;
        /** 详细地址 */
        private String linkAddress;
        /** 是否默认地址，1 是 0 否 */
        private String isDefault;
        /** 区编码 */
        private String areaCode;
        /** 市编码 */
        private String cityCode;
        /** 省编码 */
        private String provinceCode;
        /** 省 */
        private String linkProvince;
        /** 市 */
        private String linkCity;
        /** 区 */
        private String linkCounty;

        /**
         * An unset id reads as 0, the default for an int field.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getLinkStreet() {
            return linkStreet;
        }

        public void setLinkStreet(String linkStreet) {
            this.linkStreet = linkStreet;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        /**
         * Returns the raw string; an unset flag comes back as null, not "0".
         */
        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        /**
         * Each region level keeps its code apart from its name, so changing a level means setting
         * both.
         */
        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getLinkProvince() {
            return linkProvince;
        }

        /**
         * Province, city and county are also held one by one beside linkStreet's combined region
         * text, so changing the region means updating both forms.
         */
        public void setLinkProvince(String linkProvince) {
            this.linkProvince = linkProvince;
        }

        public String getLinkCity() {
            return linkCity;
        }

        public void setLinkCity(String linkCity) {
            this.linkCity = linkCity;
        }

        public String getLinkCounty() {
            return linkCounty;
        }

        public void setLinkCounty(String linkCounty) {
            this.linkCounty = linkCounty;
        }
    }
}
