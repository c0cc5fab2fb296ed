/*
 * Describes one grade submission for the EasyHttp client. Callers chain the setters to fill the
 * comment, grade, SKU id, image list and order id, and the library sends these fields as a JSON
 * body to order/saveGrade.
 */
package com.dradatix.hxydy.module.activity.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

public class CommitGradeApi implements IRequestApi, IRequestType {


    private String comment;
    private String grade;
    private String projectSkuId;
    /**
     * Holds the caller's own list as passed, not a copy, so the list is read when the request is
     * built.
     */
    private List<String> imageList;
    private String orderId;

    public CommitGradeApi setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public CommitGradeApi setGrade(String grade) {
        this.grade = grade;
        return this;
    }

    public CommitGradeApi setProjectSkuId(String projectSkuId) {
        this.projectSkuId = projectSkuId;
        return this;
    }

    public CommitGradeApi setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public CommitGradeApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getApi() {
        return "order/saveGrade";
    }
}
