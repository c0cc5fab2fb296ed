/*
 * One circle post with its author, content, media, location and counters. The recent likes and
 * comments come embedded as CircleLike and CircleComment lists. Media addresses arrive as
 * comma-joined Strings, and the post type and like flag arrive as String codes, so readers split
 * and compare them themselves. The counters are ints and read as 0 when absent.
 */
package com.dradatix.hxydy.module.activity.response.circle;

import java.util.List;

/**
 * 圈子帖子
 */
public class CircleList {

    /** 帖子id */
    private int topicId;
    /** 发帖人头像 */
    private String headUrl;
    /** 发帖人昵称 */
    private String nickName;
    /** 发布时间 yyyy-MM-dd HH:mm:ss */
    private String createTime;
    /** 帖子内容 */
    private String topicComment;
    /** 帖子类型 1文字 2图片 3视频 */
    private String topicType;
    /** 图片地址，逗号分隔 */
    private String imgUrlS;
    /** 视频地址，逗号分隔 */
    private String videoUrlS;
    /** 位置名称，不显示位置时为空 */
    private String locationName;
    /** 点赞数 */
    private int likeNums;
    /** 评论数 */
    private int commentNums;
    /** 我是否已点赞 0否 1是 */
    private String myLike;
    /** 点赞的人 */
    private List<CircleLike> likes;
    /** 最新的评论 */
    private List<CircleComment> comments;

    public int getTopicId() {
        return topicId;
    }

    /**
     * topicId is an int and reads as 0 when the response omits it.
     */
    public void setTopicId(int topicId) {
        this.topicId = topicId;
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

    public String getTopicType() {
        return topicType;
    }

    /**
     * topicType is compared as text, "1" to "3", not as the ints 1 to 3.
     */
    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getImgUrlS() {
        return imgUrlS;
    }

    /**
     * imgUrlS packs several addresses into one String; splitting "a.jpg,b.jpg" on commas gives two
     * images. An empty string gives one empty entry, so check for empty first.
     */
    public void setImgUrlS(String imgUrlS) {
        this.imgUrlS = imgUrlS;
    }

    public String getVideoUrlS() {
        return videoUrlS;
    }

    public void setVideoUrlS(String videoUrlS) {
        this.videoUrlS = videoUrlS;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * Test this for empty, not only null, because an empty value is how a hidden location is
     * marked.
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getLikeNums() {
        return likeNums;
    }

    public void setLikeNums(int likeNums) {
        this.likeNums = likeNums;
    }

    public int getCommentNums() {
        return commentNums;
    }

    /**
     * comments holds only the latest comments, so commentNums can be larger than the size of that
     * list.
     */
    public void setCommentNums(int commentNums) {
        this.commentNums = commentNums;
    }

    public String getMyLike() {
        return myLike;
    }

    /**
     * Kept as the String "0" or "1" rather than a boolean, so any check must compare the text.
     */
    public void setMyLike(String myLike) {
        this.myLike = myLike;
    }

    public List<CircleLike> getLikes() {
        return likes;
    }

    public void setLikes(List<CircleLike> likes) {
        this.likes = likes;
    }

    public List<CircleComment> getComments() {
        return comments;
    }

    public void setComments(List<CircleComment> comments) {
        this.comments = comments;
    }
}
