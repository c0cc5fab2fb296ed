/*
 * One entry in CircleList.likes, holding only the avatar of a user who liked the post.
 */
package com.dradatix.hxydy.module.activity.response.circle;

/**
 * 圈子点赞
 */
public class CircleLike {

    /** 点赞人头像 */
    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
