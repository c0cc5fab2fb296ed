/*
 * Adds the album images to the service info bean, stored as one comma-separated string that
 * ActivityTravel splits into banner URLs.
 */
package com.dradatix.hxydy.module.activity.travel;

import com.dradatix.hxydy.module.activity.response.service.ServiceInfoDetails;

/**
 * 服务详情
 */
public class ServiceDetails extends ServiceInfoDetails {
    private static final long serialVersionUID = 1L;

    /**
     * 专辑图片（多张以逗号分隔）
     */
    private String albumPics;

    public String getAlbumPics() {
        return albumPics;
    }

    public void setAlbumPics(String albumPics) {
        this.albumPics = albumPics;
    }
}
