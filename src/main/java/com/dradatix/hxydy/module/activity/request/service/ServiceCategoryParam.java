/*
 * Query input for service categories by level and parent. Because parentId is a long, it reads as
 * 0, the top-level value, when never set.
 */
package com.dradatix.hxydy.module.activity.request.service;

/**
 * 服务分类查询参数
 */
public class ServiceCategoryParam {
    /**
     * 分类级别
     */
    private int level;
    /**
     * 父级分类id（0 为顶级）
     */
    private long parentId;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }
}
