/*
 * Holds a page of circle posts from the older API: code and message wrap a TopicsBean whose list
 * gives each post. A post has an id, the author's avatar and nickname, time, text, like state,
 * like count and images. Each image carries both a full-size and a thumbnail URL.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 圈子动态列表（旧接口）
 */
public class BeanTopic {

    private String code;
    private String msg;
    private TopicsBean topics;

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

    public TopicsBean getTopics() {
        return topics;
    }

    public void setTopics(TopicsBean topics) {
        this.topics = topics;
    }

    public static class TopicsBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /** 动态id */
            private int id;
            /** 头像 */
            private String headUrl;
            /** 昵称 */
            private String nickName;
            /** 发布时间 */
            private String createTime;
            /** 动态内容 */
            private String topicComment;
            /** 我是否已点赞 0否 1是 */
            private String likeStatus;
            /** 点赞数 */
            private int likeNums;
            /** 图片 */
            private List<ImgListBean> imgList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTopicComment() {
                return topicComment;
            }

            public void setTopicComment(String topicComment) {
                this.topicComment = topicComment;
            }

            /**
             * Like state is the string "0" or "1" rather than a boolean, so a check compares
             * strings; if it is unset it stays null.
             */
            public String getLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(String likeStatus) {
                this.likeStatus = likeStatus;
            }

            /**
             * The like count is independent of likeStatus, and neither setter touches the other,
             * so both are updated together. For example, status "1" with count 4 becomes "0" with
             * 3 after an unlike.
             */
            public int getLikeNums() {
                return likeNums;
            }

            public void setLikeNums(int likeNums) {
                this.likeNums = likeNums;
            }

            /**
             * Null when never set, so a post without images may carry null rather than an empty
             * list.
             */
            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<ImgListBean> imgList) {
                this.imgList = imgList;
            }

            /**
             * Same shape as the image bean in BeanTopicHome but a distinct class, so one cannot be
             * assigned where the other is expected.
             */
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
                 * Thumbnail URL per the field comment; it is set independently of imgUrl, so
                 * either may be null while the other holds a value.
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
}
