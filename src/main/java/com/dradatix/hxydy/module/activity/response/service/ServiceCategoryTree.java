/*
 * One service category node, linked to its parent by parentId, the same value a
 * ServiceCategoryParam query filters on. id is an int but parentId is a long, so matching a child
 * to its parent compares across those two types.
 */
package com.dradatix.hxydy.module.activity.response.service;

/**
 * 服务分类
 */
public class ServiceCategoryTree {

    /**
     * id
     */
    private int id;

    /**
     * 分类名称
     */
    private String name;

    /**
     * 父级分类id
     */
    private long parentId;

    /**
     * 分类图标
     */
    private String icon;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
