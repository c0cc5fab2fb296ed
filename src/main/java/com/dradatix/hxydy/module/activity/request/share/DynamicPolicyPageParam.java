/*
 * Extends AppBasePageDTO with one extra field, a category type string.
 */
package com.dradatix.hxydy.module.activity.request.share;

import com.dradatix.hxydy.module.activity.request.base.AppBasePageDTO;

public class DynamicPolicyPageParam extends AppBasePageDTO {


    /**
     * 分类
     */
    private String type;


}
