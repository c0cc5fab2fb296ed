/*
 * Wraps one page of a list response: list holds the items for pageNo, and totalPage and total
 * describe the whole result set. ActivityWithdrawalRecord compares its own page counter against
 * totalPage to decide whether to turn load-more on or off.
 */
package com.dradatix.hxydy.module.activity.response.base;

import java.util.List;

/**
 * 分页数据
 */
public class CommonPage<T> {

    private int pageNo;
    private int pageSize;
    private int totalPage;
    /**
     * total is a long, unlike the int page counters, so item counts above the int range still fit.
     */
    private long total;
    private List<T> list;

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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * ActivityWithdrawalRecord calls size() on this list directly, so a response needs it present
     * even when it has no items.
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
