package com.dradatix.hxydy.module.bean;

/**
 * 默认收货地址（与地址列表中的一条地址同样的字段）
 */
public class DefaultAddressBean extends BeanAddress.AddressListBean {
}
