/*
 * Supplies the relative endpoint path EasyHttp requests for user information.
 */
package com.dradatix.hxydy.module.fragment.api;

import com.hjq.http.config.IRequestApi;

public class UserInfoApi  implements IRequestApi {

    @Override
    public String getApi() {
        return "user/getUserInfo";
    }

}
