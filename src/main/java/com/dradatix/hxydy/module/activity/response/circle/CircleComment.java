/*
 * One comment on a circle post, as carried in CircleList.comments. It holds the commenter's avatar
 * and nickname, the text, and createTime kept as a formatted String rather than a parsed date.
 */
package com.dradatix.hxydy.module.activity.response.circle;

/**
 * 圈子评论
 */
public class CircleComment {

    /** 评论人头像 */
    private String headUrl;
    /** 评论人昵称 */
    private String nickName;
    /** 评论内容 */
    private String comment;
    /** 评论时间 yyyy-MM-dd HH:mm:ss */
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
