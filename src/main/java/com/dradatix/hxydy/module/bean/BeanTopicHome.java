/*
 * Holds a circle post detail from the older API, but its TopicBean keeps only the image list, each
 * image with a full and a thumbnail URL; no text, author or like fields are carried.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 圈子动态详情（旧接口）
 */
public class BeanTopicHome {

    private String code;
    private String msg;
    private TopicBean topic;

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

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public static class TopicBean {

        /** 图片 */
        private List<ImgListBean> imgList;

        /**
         * Reading images takes getTopic().getImgList(), and both steps return null until their
         * setters run.
         */
        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public void setImgList(List<ImgListBean> imgList) {
            this.imgList = imgList;
        }

        public static class ImgListBean {

            /** 原图 */
            private String imgUrl;
            /** 缩略图 */
            private String imgUrlS;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * The thumbnail URL is independent of imgUrl; either may be null.
             */
            public String getImgUrlS() {
                return imgUrlS;
            }

            public void setImgUrlS(String imgUrlS) {
                this.imgUrlS = imgUrlS;
            }
        }
    }
}
