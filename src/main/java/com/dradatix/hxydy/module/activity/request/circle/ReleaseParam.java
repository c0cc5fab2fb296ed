/*
 * Carries the input for publishing a topic: its text, circle and topic type, a same-city
 * visibility flag, location and location name, and image and video strings.
 */
package com.dradatix.hxydy.module.activity.request.circle;

public class ReleaseParam {

    /**
     * 话题内容
     */
    private String topicComment;

    /**
     * 话题圈类型
     */
    private String circleType;

    /**
     * 话题类型
     */
    private String topicType;

    /**
     * 是否向同城公开
     */
    private String showLocation;

    /**
     * 话题地点
     */
    private String location;

    /**
     * 地点名称
     */
    private String locationName;

    /**
     * 图片
     */
    private String imgUrlS;

    /**
     * 视频
     */
    private String videoUrlS;

}
