/* Stand-in for the app's backend: who is calling. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;

/**
 * The app sends the logged-in user's sessionId as the header "token" (EasyHttp) or as a "token" param (legacy calls).
 * Legacy calls that send only a user id look the user up themselves: Store.find("users", "userId", req.param("id")).
 */
public class Session {

    /** The users row whose "sessionId" matches the token header or param; null if none. */
    public static JSONObject currentUser(Req req) {
        String token = req.header("token");
        if (token == null || token.isEmpty()) {
            token = req.param("token");
        }
        if (token == null || token.isEmpty()) {
            return null;
        }
        return Store.find("users", "sessionId", token);
    }
}
