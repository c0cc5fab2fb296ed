/*
 * Groups the home screen's content into one response object. News flashes and policy items share
 * the TNews type but sit in two separate lists, next to local services, carousel banners and app
 * menu entries. Each list is stored and returned by reference, so a caller that changes a returned
 * list changes this object's contents. Any list that was never set reads as null.
 */
package com.dradatix.hxydy.module.activity.response.share;

import com.dradatix.hxydy.module.activity.response.service.ServiceInfoDetails;
import com.dradatix.hxydy.module.activity.response.service.TNews;

import java.util.List;

/**
 * 首页内容
 */
public class HomeContentResultVo {

    /** 快讯 */
    private List<TNews> newsList;
    /** 政策 */
    private List<TNews> dynamicPolicyList;
    /** 本地服务 */
    private List<ServiceInfoDetails> serviceInfoDetailsList;
    /** 轮播图 */
    private List<TBanner> bannerList;
    /** 应用菜单 */
    private List<AppMenu> appMenuList;

    public List<TNews> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<TNews> newsList) {
        this.newsList = newsList;
    }

    /**
     * Policy items use TNews, which is the element type AdapterPolicy takes, so this list can be
     * handed to it directly.
     */
    public List<TNews> getDynamicPolicyList() {
        return dynamicPolicyList;
    }

    public void setDynamicPolicyList(List<TNews> dynamicPolicyList) {
        this.dynamicPolicyList = dynamicPolicyList;
    }

    public List<ServiceInfoDetails> getServiceInfoDetailsList() {
        return serviceInfoDetailsList;
    }

    public void setServiceInfoDetailsList(List<ServiceInfoDetails> serviceInfoDetailsList) {
        this.serviceInfoDetailsList = serviceInfoDetailsList;
    }

    public List<TBanner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<TBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<AppMenu> getAppMenuList() {
        return appMenuList;
    }

    public void setAppMenuList(List<AppMenu> appMenuList) {
        this.appMenuList = appMenuList;
    }
}
