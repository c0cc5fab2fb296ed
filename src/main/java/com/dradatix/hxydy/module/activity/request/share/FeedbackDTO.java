package com.dradatix.hxydy.module.activity.request.share;

/**
 * 意见反馈参数
 */
public class FeedbackDTO {

    /**
     * 反馈内容
     */
    private String feedbackContent;
    /**
     * 反馈图片
     */
    private String feedbackImage;
}
