/*
 * Carries only a code and a message for like and comment results in the older circle API, with no
 * payload.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 圈子点赞、评论的结果（旧接口）
 */
public class BeanTopicLike {

    private String code;
    private String msg;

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
}
