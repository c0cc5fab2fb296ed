/*
 * Request paths for the shop list, details and open state, orders, addresses and the collection
 * list.
 */
package com.dradatix.hxydy.common.http;

/**
 * 商城接口
 */
public interface HttpShopContract {
    String SHOP_lIST = "shop/list";
    String SHOP_DETAILS = "shop/details";
    String SHOP_IS_OPEN = "shop/isOpen";
    String ORDER_LIST = "order/list";
    String getAddress = "shop/getAddress";
    String ADD_ADDRESS = "shop/addAddress";
    String COLLECT_LIST = "shop/collectList";
}
