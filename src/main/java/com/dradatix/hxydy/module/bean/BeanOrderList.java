/*
 * Holds an order list response that serves both awaiting-review and reviewed orders. Each
 * OrderListBean carries its order id and time, a type string, the goods in projectList and any
 * reviews in projectGrade, and each review nests its own list of image beans. The nested types are
 * static, so each can be built on its own and attached with the setters; every list stays null
 * until set.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 订单列表（待评价、已评价）
 */
public class BeanOrderList {

    /** 返回码，"200" 为成功 */
    private String code;
    /** 提示信息 */
    private String msg;
    /** 订单 */
    private List<OrderListBean> orderList;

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

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * 一个订单
     */
    public static class OrderListBean {

        /** 订单号 */
        private String orderId;
        /** 下单时间 */
        private String createTime;
        /** 列表类型，4 待评价 5 已评价（界面用） */
        private String type;
        /** 订单里的商品 */
        private List<ProjectListBean> projectList;
        /** 订单的评价 */
        private List<ProjectGradeBean> projectGrade;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * The type is stored as a string, so the values 4 and 5 from its field comment arrive as
         * "4" and "5" and must be compared as strings.
         */
        public String getType() {
            return type;
        }

        /**
         * Nothing restricts the value to 4 or 5; any string is stored as given.
         */
        public void setType(String type) {
            this.type = type;
        }

        public List<ProjectListBean> getProjectList() {
            return projectList;
        }

        public void setProjectList(List<ProjectListBean> projectList) {
            this.projectList = projectList;
        }

        /**
         * The reviews come as a list that is null until setProjectGrade runs, so callers handle
         * both null and empty before reading entries.
         */
        public List<ProjectGradeBean> getProjectGrade() {
            return projectGrade;
        }

        public void setProjectGrade(List<ProjectGradeBean> projectGrade) {
            this.projectGrade = projectGrade;
        }

        /**
         * 订单里的一件商品
         */
        public static class ProjectListBean {

            /** 商品id */
            private int project_id;
            /** 订单号 */
            private String order_id;
            /** 商品图片 */
            private String img_url;
            /** 商品名称 */
            private String project_name;
            /** 规格名称 */
            private String project_dic;

            /**
             * Unlike the parent's camelCase orderId, this nested bean uses snake_case names, so
             * the same order number appears under two spellings within one order.
             */
            public int getProject_id() {
                return project_id;
            }

            public void setProject_id(int project_id) {
                this.project_id = project_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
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

            public String getProject_dic() {
                return project_dic;
            }

            public void setProject_dic(String project_dic) {
                this.project_dic = project_dic;
            }
        }

        /**
         * 一条评价
         */
        public static class ProjectGradeBean {

            /** 评分，1 到 5 星 */
            private int grade;
            /** 评价内容 */
            private String comment;
            /** 评价图片 */
            private List<GradeImgListBean> gradeImgList;

            /**
             * An int that defaults to 0 when unset, which lies outside the 1 to 5 range in the
             * field comment; nothing here enforces that range.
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
             * Images sit one level below the review, so a review's pictures are read as
             * getProjectGrade().get(i).getGradeImgList().
             */
            public List<GradeImgListBean> getGradeImgList() {
                return gradeImgList;
            }

            public void setGradeImgList(List<GradeImgListBean> gradeImgList) {
                this.gradeImgList = gradeImgList;
            }

            /**
             * 一张评价图片
             */
            public static class GradeImgListBean {

                /** 图片地址 */
                private String imgUrl;

                /**
                 * Each image bean wraps a single URL string, so a list of n images holds n of
                 * these wrappers rather than plain strings.
                 */
                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }
            }
        }
    }
}
