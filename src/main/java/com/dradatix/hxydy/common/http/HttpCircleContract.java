/*
 * Request paths for circle posts, comments, likes, publishing and the Qiniu upload token.
 */
package com.dradatix.hxydy.common.http;

/**
 * 圈子接口
 */
public interface HttpCircleContract {
    String CIRCLE_PAGEINFO = "circle/pageInfo";
    String CIRCLE_DETAILS = "circle/details";
    String CIRCLE_COMMENTPAGEINFO = "circle/commentPageInfo";
    String CIRCLE_ADDCOMMENT = "circle/addComment";
    /**
     * Unlike the others, these two end in a slash, so any segment appended to them comes after it.
     */
    String CIRCLE_LIKE = "circle/like/";
    String CIRCLE_CANCELLIKE = "circle/cancelLike/";
    String CIRCLE_DELETE = "circle/delete";
    String CIRCLE_PUBLISH = "circle/publish";
    /** 获取七牛上传凭证 */
    String QINIU_GETTOKEN = "qiniu/getToken";
}
