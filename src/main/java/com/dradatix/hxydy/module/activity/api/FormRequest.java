/*
 * Generic form-encoded request. The caller gives the endpoint path to the constructor, and the
 * parameters come either from an object run through TokenUtils.objectMap or from a ready-made map.
 */
package com.dradatix.hxydy.module.activity.api;

import com.dradatix.hxydy.common.sign.TokenUtils;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.HashMap;

public class FormRequest implements IRequestApi, IRequestType {
    private HashMap<String, Object> map;
    @HttpIgnore
    protected String api;

    public FormRequest(String api) {
        this.api = api;
    }

    /**
     * Replaces any earlier map, so whichever of the two setters runs last decides the parameters.
     */
    public FormRequest setPram(Object object) {
        map = TokenUtils.objectMap(object);
        return this;
    }

    public FormRequest setPramMap(HashMap<String, Object> map) {
        this.map = map;
        return this;
    }

    @Override
    public String getApi() {
        return api;
    }

    @Override
    public BodyType getType() {
        return BodyType.FORM;
    }
}
