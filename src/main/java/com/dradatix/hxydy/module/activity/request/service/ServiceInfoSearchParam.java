/*
 * Carries search filters and paging for a service listing: city code, service category id, keyword
 * text, page number and page size, each with a plain getter and setter.
 */
package com.dradatix.hxydy.module.activity.request.service;

public class ServiceInfoSearchParam {

    private String cityCode;
    /**
     * 服务分类id
     */
    private Long serviceCategoryId;
    /**
     * 搜索关键字
     */
    private String searchConditions;
    /**
     * 页码
     */
    private int pageNo;
    /**
     * 页尺寸
     */
    private int pageSize;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Long getServiceCategoryId() {
        return serviceCategoryId;
    }

    public void setServiceCategoryId(Long serviceCategoryId) {
        this.serviceCategoryId = serviceCategoryId;
    }

    public String getSearchConditions() {
        return searchConditions;
    }

    public void setSearchConditions(String searchConditions) {
        this.searchConditions = searchConditions;
    }

    /**
     * pageNo and pageSize are primitive ints, so unset values read as 0, not null, and a caller
     * cannot tell an omitted value from an explicit zero.
     */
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
