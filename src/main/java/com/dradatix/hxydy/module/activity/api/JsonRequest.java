/*
 * JSON-body counterpart of FormRequest: the caller gives the endpoint path and a parameter map,
 * and the map field is what gets posted.
 */
package com.dradatix.hxydy.module.activity.api;

import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.HashMap;

public class JsonRequest implements IRequestApi, IRequestType {

    private HashMap<String,Object> map;

    /**
     * Ignored by EasyHttp, so the path is not added to the JSON body.
     */
    @HttpIgnore
    protected String api;

    public JsonRequest(String api) {
        this.api = api;
    }

    @Override
    public String getApi() {
        return api;
    }

    public JsonRequest setPramMap(HashMap<String, Object> map) {
        this.map = map;
        return this;
    }

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
}
