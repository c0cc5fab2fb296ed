/*
 * Configures the ActivityJgyy list for this section by setting its title, serviceType and
 * detailType fields in the constructor.
 */
package com.dradatix.hxydy.module.activity;

/**
 * 最美夕阳：老年活动列表
 */
public class ActivityZmxy extends ActivityJgyy {

    public ActivityZmxy() {
        title = "最美夕阳";
        serviceType = "5";
        detailType = "jhhd";
    }
}
