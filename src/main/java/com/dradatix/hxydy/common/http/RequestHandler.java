/*
 * Turns EasyHttp responses into results: HTTP errors and HttpData codes other than 200 become
 * exceptions, String requests get the raw body, and IO failures are rewrapped with a network hint.
 */
package com.dradatix.hxydy.common.http;

import com.alibaba.fastjson.JSON;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 请求结果处理：解析返回的 JSON，返回码不是 200 的统一交给 onFail
 */
public final class RequestHandler implements IRequestHandler {

    @Override
    public Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException("服务器请求异常（" + response.code() + "）");
        }
        // A response body can be read only once, so it is kept in this string for both branches
        // below.
        String body = response.body().string();
        if (type == String.class) {
            return body;
        }
        Object result = JSON.parseObject(body, type);
        // For example, code 500 with a msg set throws an Exception carrying that msg, which ends
        // up toasted by onFail.
        if (result instanceof HttpData && ((HttpData) result).getCode() != 200) {
            throw new Exception(((HttpData) result).getMsg());
        }
        return result;
    }

    @Override
    public Exception requestFail(IRequestApi api, Exception e) {
        // Only IOException is rewrapped, with the original kept as its cause; other exceptions
        // pass through unchanged.
        if (e instanceof IOException) {
            return new IOException("网络请求失败，请检查网络", e);
        }
        return e;
    }
}
