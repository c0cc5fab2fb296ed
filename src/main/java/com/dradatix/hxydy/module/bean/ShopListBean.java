/*
 * Models a product-list response: a String code and a message wrap a ProjectSpusBean, whose list
 * holds one ListBean per product with id, image, name and price. Callers read down through
 * getProjectSpus().getList() and then each item's getters, and every level is null until it is
 * set. Unlike BeanYsbj, the code is kept as text, so success is checked by string equality rather
 * than by numeric comparison.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 商品列表（商城首页、分类、店铺、搜索、收藏）
 */
public class ShopListBean {

    /** 返回码，"200" 为成功 */
    private String code;
    /** 提示信息 */
    private String msg;
    /** 商品分页 */
    private ProjectSpusBean projectSpus;

    /**
     * Compare the result with equals("200"), because == on Strings tests identity rather than
     * content.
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

    public ProjectSpusBean getProjectSpus() {
        return projectSpus;
    }

    public void setProjectSpus(ProjectSpusBean projectSpus) {
        this.projectSpus = projectSpus;
    }

    public static class ProjectSpusBean {

        /** 本页商品 */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一件商品
         */
        public static class ListBean {

            /** 商品id */
            private int id;
            /** 商品图片 */
            private String img_url;
            /** 商品名称 */
            private String project_name;
            /** 价格（积分商城里为积分） */
            private int price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            /**
             * Returns 0 if never set, because price is a primitive int; it cannot hold a
             * fractional part.
             */
            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}
