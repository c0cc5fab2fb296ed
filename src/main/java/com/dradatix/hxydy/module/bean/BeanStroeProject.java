package com.dradatix.hxydy.module.bean;

/**
 * 积分商城的商品列表（与商品列表同样的字段）
 */
public class BeanStroeProject extends ShopListBean {
}
