/*
 * Request paths for home page content, the app menu, posters, contact details and dynamic policy
 * lists and items.
 */
package com.dradatix.hxydy.common.http;

/**
 * 首页内容接口
 */
public interface HttpShareContract {
    String HOME_PAGEINFO = "share/homePageInfo";
    String LISTAPPMENU = "share/listAppMenu";
    String LIST_POSTER = "share/listPoster";
    String CONTACT_US = "share/contactUs";
    String HOME_DYNAMICPOLICY = "share/pageDynamicPolicy";
    String HOME_DYNAMICPOLICY_ID = "share/getDynamicPolicy";
}
