/* Stand-in for EasyHttp (com.hjq.http): what GET and POST share. Reads the parameters from the api object's fields,
   sends the call with the configured OkHttpClient, lets the configured IRequestHandler turn the answer into the
   listener's type, and calls the listener back on the main thread unless its lifecycle owner is destroyed. */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseRequest<R extends BaseRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IRequestApi mRequestApi;

    BaseRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public R api(IRequestApi api) {
        mRequestApi = api;
        return (R) this;
    }

    public void request(OnHttpListener<?> listener) {
        EasyConfig config = EasyConfig.getInstance();
        IRequestHandler handler = config.getHandler();
        OnHttpListener callback = listener;
        Type type = resultType(listener);
        Request request = createRequest(config.getServer() + mRequestApi.getApi(), params(mRequestApi));
        Call call = config.getClient().newCall(request);
        post(() -> callback.onStart(call));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    Object result = handler.requestSucceed(mRequestApi, response, type);
                    post(() -> {
                        callback.onSucceed(result);
                        callback.onEnd(call);
                    });
                } catch (Exception e) {
                    fail(e);
                } finally {
                    response.close();
                }
            }

            private void fail(Exception e) {
                Exception error = handler.requestFail(mRequestApi, e);
                post(() -> {
                    callback.onFail(error);
                    callback.onEnd(call);
                });
            }
        });
    }

    protected abstract Request createRequest(String url, Map<String, Object> params);

    protected IRequestApi getRequestApi() {
        return mRequestApi;
    }

    private void post(Runnable runnable) {
        mMainHandler.post(() -> {
            // Callbacks are dropped once the owner is destroyed, but the call keeps running;
            // EasyHttp cancels the call on destroy.
            if (mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    /** The listener class's own type argument, e.g. HttpData<CommonPage<X>> for new HttpCallback<HttpData<CommonPage<X>>>(..){}. */
    private static Type resultType(Object listener) {
        Type superclass = listener.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }

    /** Field name to value for every sent field of the api object and its superclasses; a Map field is spread out. */
    private static Map<String, Object> params(Object api) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (Class<?> c = api.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Field names are sent as they stand. The HttpRename and HttpHeader annotations,
                // which EasyHttp honours, are not read.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || "this$0".equals(field.getName())
                        || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                Object value = value(field, api);
                if (value instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        if (entry.getValue() != null) {
                            params.put(String.valueOf(entry.getKey()), entry.getValue());
                        }
                    }
                } else if (value != null) {
                    params.put(field.getName(), value);
                }
            }
        }
        return params;
    }

    private static Object value(Field field, Object api) {
        field.setAccessible(true);
        try {
            return field.get(api);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
