/*
 * Callback receiving the file URL after a Qiniu upload succeeds.
 */
package com.dradatix.hxydy.common.lister;

/**
 * 七牛上传成功，返回文件地址
 */
public interface OnQiNiuUpLoadSuccessListener {
    void onUploadSuccess(String url);
}
