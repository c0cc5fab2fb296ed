/* Stand-in for the app's backend: users and their profile. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;

/** Tables "users" (seed/users.json) and "vips" (the member levels and their cards). */
public class UserApi {

    static void register(Routes r) {
        // E67 UserInfoApi: the logged-in user's profile (UserBaseInfoVo)
        r.on("user/getUserInfo", req -> {
            JSONObject user = Session.currentUser(req);
            return user == null ? Reply.fail("请先登录") : Reply.ok(profile(user));
        });
    }

    /** A copy of the users row without its password fields, with the card of its grade (table "vips"). */
    public static JSONObject profile(JSONObject user) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(user);
        copy.remove("password");
        copy.remove("payPassword");
        JSONObject vip = Store.find("vips", "grade", user.getString("grade"));
        copy.put("vip", vip != null ? vip : Store.find("vips", "grade", "0"));
        return copy;
    }
}
