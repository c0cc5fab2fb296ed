package com.dradatix.hxydy;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.module.activity.response.UserBaseInfoVo;
import com.dradatix.hxydy.module.utils.HawkUtil;
import com.dradatix.hxydy.server.Store;
import com.dradatix.hxydy.server.UserApi;

/**
 * Seed users of the stand-in server: 13800000001 (verified, grade 2, pay password set) and 13800000002 (grade 0).
 */
public final class Users {

    /** Leaves the app as a successful login with this seed user's phone would. */
    public static UserBaseInfoVo logIn(String phone) {
        UserBaseInfoVo user = JSON.parseObject(
                UserApi.profile(Store.find("users", "phone", phone)).toJSONString(), UserBaseInfoVo.class);
        HawkUtil.getInstance().saveData(HawkUtil.USER_INFO, user);
        return user;
    }
}
