/*
 * Holds the shopping cart response: code, message and a list of ShoppingCartListBean rows. Each
 * row has a cart record id, quantity, product name, unit price, SKU id, update time, SKU name and
 * image. Every field is set and read directly, and no totals are computed.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 购物车
 */
public class BeanShoppingCartList {

    /** 返回码，"200" 为成功 */
    private String code;
    /** 提示信息 */
    private String msg;
    /** 购物车里的商品 */
    private List<ShoppingCartListBean> shoppingCartList;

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

    public List<ShoppingCartListBean> getShoppingCartList() {
        return shoppingCartList;
    }

    public void setShoppingCartList(List<ShoppingCartListBean> shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }

    /**
     * 购物车里的一件商品
     */
    public static class ShoppingCartListBean {

        /** 购物车记录id */
        private int id;
        /** 数量 */
        private int num;
        /** 商品名称 */
        private String project_name;
        /** 单价 */
        private int project_price;
        /** 规格id */
        private int projectSkuId;
        /** 加入时间 */
        private String update_time;
        /** 规格名称 */
        private String project_dic;
        /** 商品图片 */
        private String img_url;

        /**
         * This id names the cart record and is separate from projectSkuId, which names the chosen
         * SKU; both are plain ints and easy to swap by mistake.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * An int quantity defaulting to 0; nothing here stops zero or negative values.
         */
        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        /**
         * The unit price is an int, so no fractional amount can be stored.
         */
        public int getProject_price() {
            return project_price;
        }

        public void setProject_price(int project_price) {
            this.project_price = project_price;
        }

        public int getProjectSkuId() {
            return projectSkuId;
        }

        public void setProjectSkuId(int projectSkuId) {
            this.projectSkuId = projectSkuId;
        }

        /**
         * Naming is mixed: update_time and project_dic are snake_case while projectSkuId is
         * camelCase, so each accessor name follows its field as written.
         */
        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getProject_dic() {
            return project_dic;
        }

        public void setProject_dic(String project_dic) {
            this.project_dic = project_dic;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
