/*
 * Carries one news flash or policy item (id, title, cover image, body and publish time) as a
 * mutable bean whose toString gives only the title.
 */
package com.dradatix.hxydy.module.activity.response.service;

/**
 * 快讯、政策
 */
public class TNews {

    private int id;
    /** 标题 */
    private String title;
    /** 封面图 */
    private String img;
    /** 正文 */
    private String data;
    /** 发布时间 */
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Any list or widget that renders items through toString shows just the headline; this returns
     * null when no title was set.
     */
    @Override
    public String toString() {
        return title;
    }
}
