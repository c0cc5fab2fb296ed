/*
 * Holds the comment list for one circle post from the older API: code and message wrap a
 * TopicsBean with the comment entries and a total count. Each entry gives the commenter's avatar
 * and nickname, the text and the time as strings.
 */
package com.dradatix.hxydy.module.bean;

import java.util.List;

/**
 * 圈子动态的评论列表（旧接口）
 */
public class BeanTopicComList {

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

    /**
     * Named TopicsBean like the one in BeanTopic, but it is a separate class that holds comments,
     * not posts.
     */
    public static class TopicsBean {

        private List<ListBean> list;
        /** 评论总数 */
        private int totalRow;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Stored separately from the list, so it is not derived from list.size(); a total of 35
         * alongside 10 entries is representable, and callers decide which number to show.
         */
        public int getTotalRow() {
            return totalRow;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        public static class ListBean {

            /** 评论人头像 */
            private String headUrl;
            /** 评论人昵称 */
            private String nickName;
            /** 评论内容 */
            private String comment;
            /** 评论时间 */
            private String createTime;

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

            /**
             * The comment text is stored as given; no length limit or trimming happens here.
             */
            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
