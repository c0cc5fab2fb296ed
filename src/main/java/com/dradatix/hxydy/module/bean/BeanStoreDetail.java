/*
 * Holds the product detail response: code and message wrap a ProjectBean with id, name, price,
 * store id and name, a collected flag, and three lists for carousel images, detail images and
 * SKUs. Each SKU carries its own id, product id, name, stock, price and image, plus a UI select
 * flag that starts as false. The two image bean types have the same shape but stay separate
 * classes, so each list keeps its own element type.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 商品详情
 */
public class BeanStoreDetail {

    /** 返回码，"200" 为成功，"303" 为登录失效 */
    private String code;
    /** 提示信息 */
    private String msg;
    /** 商品 */
    private ProjectBean project;

    /**
     * Compared as a string. Per the field comment, "200" means success and "303" a lapsed login,
     * so a caller tells these apart before reading project.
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

    public ProjectBean getProject() {
        return project;
    }

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public static class ProjectBean {

        /** 商品id */
        private int id;
        /** 商品名称 */
        private String projectName;
        /** 价格 */
        private int price;
        /** 店铺id */
        private int orgId;
        /** 店铺名称 */
        private String orgName;
        /** 是否已收藏，1 是 0 否 */
        private String collect;
        /** 轮播图 */
        private List<ProjectImgListBean> projectImgList;
        /** 详情图 */
        private List<ProjectImgMsgListBean> projectImgMsgList;
        /** 规格 */
        private List<SkuListBean> skuList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        /**
         * The product-level price is one int, while each SKU has its own projectPrice; which of
         * the two to show once a SKU is picked is up to the caller.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        /**
         * The collected flag is the string "1" or "0", not a boolean, so toggling it means setting
         * the other string.
         */
        public String getCollect() {
            return collect;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public List<ProjectImgListBean> getProjectImgList() {
            return projectImgList;
        }

        public void setProjectImgList(List<ProjectImgListBean> projectImgList) {
            this.projectImgList = projectImgList;
        }

        public List<ProjectImgMsgListBean> getProjectImgMsgList() {
            return projectImgMsgList;
        }

        public void setProjectImgMsgList(List<ProjectImgMsgListBean> projectImgMsgList) {
            this.projectImgMsgList = projectImgMsgList;
        }

        /**
         * Returns the stored list itself. Setting select on its entries changes the same objects
         * that later reads see, because nothing is copied.
         */
        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        /**
         * 轮播图
         */
        public static class ProjectImgListBean {

            /** 图片地址 */
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * 详情图
         */
        public static class ProjectImgMsgListBean {

            /** 图片地址 */
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * 一个规格
         */
        public static class SkuListBean {

            /** 规格id */
            private int id;
            /** 商品id */
            private int projectId;
            /** 规格名称 */
            private String projectDic;
            /** 库存 */
            private int nums;
            /** 规格价格 */
            private int projectPrice;
            /** 规格图片 */
            private String imgUrl;
            /** 是否选中（界面用） */
            private Boolean select = false;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * projectId holds a product id, the same kind of value as ProjectBean's id.
             */
            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public String getProjectDic() {
                return projectDic;
            }

            public void setProjectDic(String projectDic) {
                this.projectDic = projectDic;
            }

            /**
             * Stock is an int that defaults to 0 when unset; nothing here prevents a count below
             * zero.
             */
            public int getNums() {
                return nums;
            }

            public void setNums(int nums) {
                this.nums = nums;
            }

            public int getProjectPrice() {
                return projectPrice;
            }

            public void setProjectPrice(int projectPrice) {
                this.projectPrice = projectPrice;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * Returns a Boolean object that starts as false but becomes null after
             * setSelect(null); unboxing it to a boolean would then throw NullPointerException.
             */
            public Boolean getSelect() {
                return select;
            }

            /**
             * Any Boolean, including null, is stored. To mark one SKU as chosen among many,
             * callers clear the others themselves, since nothing here does it.
             */
            public void setSelect(Boolean select) {
                this.select = select;
            }
        }
    }
}
