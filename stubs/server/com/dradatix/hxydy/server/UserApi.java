/* Stand-in for the app's backend: users and their profile. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;

/** Table "users" (seed/users.json). */
public class UserApi {

    static void register(Routes r) {
        // E67 UserInfoApi: the logged-in user's profile (UserBaseInfoVo)
        r.on("user/getUserInfo", req -> {
            JSONObject user = Session.currentUser(req);
            return user == null ? Reply.fail("请先登录") : Reply.ok(profile(user));
        });
    }

    /** A copy of the users row without its password fields, as the app may see it. */
    static JSONObject profile(JSONObject user) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(user);
        copy.remove("password");
        copy.remove("payPassword");
        return copy;
    }
}
