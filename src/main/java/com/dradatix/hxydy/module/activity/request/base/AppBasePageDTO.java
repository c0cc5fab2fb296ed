/*
 * Carries paging input. pageNo and pageSize are ints, so both read as 0 until set, and neither is
 * range-checked.
 */
package com.dradatix.hxydy.module.activity.request.base;

/**
 * 分页请求参数
 */
public class AppBasePageDTO {

    /** 页码 */
    private int pageNo;
    /** 每页条数 */
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
