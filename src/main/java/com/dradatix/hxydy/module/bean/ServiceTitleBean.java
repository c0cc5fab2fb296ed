/*
 * Service category tab whose id and name are set once by the constructor; only getters are
 * exposed.
 */
package com.dradatix.hxydy.module.bean;

/**
 * 服务分类标签
 */
public class ServiceTitleBean {

    /** 分类id，0 为全部 */
    private int id;
    /** 标签名称 */
    private String name;

    public ServiceTitleBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
