/*
 * Checks a registration code by putting it in the URL path, so code ABC gives regCodeValidation +
 * "/ABC". If the code is unset, the path ends in /null.
 */
package com.dradatix.hxydy.module.activity.api;

import com.dradatix.hxydy.common.http.HttpContract;
import com.hjq.http.config.IRequestApi;

public class RegCodeValidationApi implements IRequestApi {

    private String regCode;

    public RegCodeValidationApi setRegCode(String regCode) {
        this.regCode = regCode;
        return this;
    }

    @Override
    public String getApi() {
        return HttpContract.regCodeValidation + "/" + regCode;
    }
}
