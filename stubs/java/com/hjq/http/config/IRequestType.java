/* Stand-in for EasyHttp (com.hjq.http): the body type a request api object asks for. */
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    BodyType getType();
}
