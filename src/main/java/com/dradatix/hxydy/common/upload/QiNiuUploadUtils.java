/*
 * Uploads a local file to Qiniu storage in two steps: an EasyHttp request fetches an upload token,
 * then the shared UploadManager sends the file under a random key. The listener captured at
 * request time receives the zone URL plus key. The listener and UploadManager are static and
 * shared by every instance, so setListener must run before getToken for that call to see it.
 */
package com.dradatix.hxydy.common.upload;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpCircleContract;
import com.dradatix.hxydy.common.http.HttpData;
import com.dradatix.hxydy.common.lister.OnQiNiuUpLoadSuccessListener;
import com.dradatix.hxydy.module.activity.api.FormRequest;
import com.dradatix.hxydy.module.bean.QiNiuGetTokenBean;
import com.dradatix.hxydy.module.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.UUID;

import okhttp3.HttpUrl;

/**
 * 七牛上传：先向服务器要上传凭证，再把文件传到上传地址（服务器 Content.NETWORK 所在的主机），成功后回调文件地址
 */
public class QiNiuUploadUtils {

    /**
     * Read once per getToken call, so replacing it later does not affect requests already sent.
     */
    private static OnQiNiuUpLoadSuccessListener sListener;
    private static UploadManager sUploadManager;

    private QiNiuUploadUtils() {
    }

    /**
     * Returns a new instance on every call; all state lives in the static fields.
     */
    public static QiNiuUploadUtils getInstance(Context context) {
        return new QiNiuUploadUtils();
    }

    public static void setListener(OnQiNiuUpLoadSuccessListener listener) {
        sListener = listener;
    }

    /**
     * 获取上传凭证并上传文件，完成后回调此时设置的监听
     */
    public <T extends LifecycleOwner & OnHttpListener> void getToken(T owner, File file) {
        // Captured here so a listener set by a later caller never receives this file's result.
        OnQiNiuUpLoadSuccessListener listener = sListener;
        EasyHttp.get(owner).api(new FormRequest(HttpCircleContract.QINIU_GETTOKEN))
                .request(new HttpCallback<HttpData<QiNiuGetTokenBean>>(owner) {
                    @Override
                    public void onSucceed(HttpData<QiNiuGetTokenBean> data) {
                        upload(data.getData(), file, listener);
                    }
                });
    }

    private void upload(QiNiuGetTokenBean bean, File file, OnQiNiuUpLoadSuccessListener listener) {
        String name = file.getName();
        // Key is a dash-free UUID plus the text from the last dot of the name; e.g. photo.jpg
        // becomes a 32-character hex string ending in .jpg, and a name with no dot gets no
        // extension.
        String key = UUID.randomUUID().toString().replace("-", "")
                + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        getUploadManager().put(file, key, bean.getToken(), (k, info, response) -> {
            if (info.isOK()) {
                if (listener != null) {
                    // Public file URL is the zone URL prefix with the stored key appended.
                    listener.onUploadSuccess(bean.getAccZoneURL() + k);
                }
            } else {
                ToastUtil.showShort("上传失败：" + info.error);
            }
        }, null);
    }

    private static UploadManager getUploadManager() {
        // Built on first use, then reused for every later upload.
        if (sUploadManager == null) {
            // 不记录、不上报上传日志
            Config.isRecord = false;
            Config.isUpload = false;
            HttpUrl server = HttpUrl.get(Content.NETWORK);
            // The single upload host is the host and port of Content.NETWORK, and HTTPS is used
            // only when that URL's scheme is https.
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{server.host() + ":" + server.port()}))
                    .useHttps(server.isHttps())
                    // 大文件也用表单上传，不分片
                    .putThreshhold(Integer.MAX_VALUE)
                    .build();
            sUploadManager = new UploadManager(config);
        }
        return sUploadManager;
    }
}
