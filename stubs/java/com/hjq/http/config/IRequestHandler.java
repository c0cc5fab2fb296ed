/* Stand-in for EasyHttp (com.hjq.http): the app's hook that turns a response into the callback's type, and errors into exceptions. */
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    Object requestSucceed(IRequestApi api, Response response, Type type) throws Exception;

    Exception requestFail(IRequestApi api, Exception e);
}
