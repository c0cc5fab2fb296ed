/* Stand-in for EasyHttp (com.hjq.http): a POST request; the parameters go in a form body, or a JSON body when the
   api object's IRequestType says JSON. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request createRequest(String url, Map<String, Object> params) {
        RequestBody body;
        if (getRequestApi() instanceof IRequestType && ((IRequestType) getRequestApi()).getType() == BodyType.JSON) {
            body = RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
        } else {
            // Every value becomes String.valueOf text in the form, whereas EasyHttp sends File
            // values as multipart parts.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
