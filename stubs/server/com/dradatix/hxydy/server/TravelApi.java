/* Stand-in for the app's backend: sojourn travel, its scenic spots and themed activities. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.context.Content;

/** Tables "travels" (scenic spots) and "travelActivities"; every call needs the session token. */
public class TravelApi {

    static void register(Routes r) {
        // O19 a page of the scenic spots
        r.on("GET", Content.PC_TRAVEL, req -> {
            if (Session.currentUser(req) == null) {
                return loginFirst();
            }
            return list("travels", req);
        });
        // O20 one scenic spot
        r.on("POST", Content.PC_TRAVEL_DETAIL, req -> {
            if (Session.currentUser(req) == null) {
                return loginFirst();
            }
            return detail("travels", req.param("travelId"), "travel");
        });
        // O21 a page of the themed activities
        r.on("GET", Content.PC_TRAVELACTIVITY, req -> {
            if (Session.currentUser(req) == null) {
                return loginFirst();
            }
            return list("travelActivities", req);
        });
        // O22 one themed activity
        r.on("POST", Content.PC_TRAVELACTIVITY_DETAIL, req -> {
            if (Session.currentUser(req) == null) {
                return loginFirst();
            }
            return detail("travelActivities", req.param("travelActivityId"), "travelActivity");
        });
    }

    private static JSONObject loginFirst() {
        return Reply.error(303, "登录已失效，请重新登录");
    }

    /** {"code":"200","travels":page}: the list screens read the code as text. */
    private static JSONObject list(String table, Req req) {
        JSONObject o = new JSONObject(true);
        o.put("code", "200");
        o.put("travels", OldCareApi.page(Store.table(table), req));
        return o;
    }

    /** {"code":200,"imgList":[..],key:row}. */
    private static JSONObject detail(String table, String id, String key) {
        JSONObject row = Store.find(table, "id", id);
        if (row == null) {
            return Reply.fail("内容不存在");
        }
        JSONObject o = OldCareApi.code(200);
        o.put("imgList", OldCareApi.images(row));
        o.put(key, row);
        return o;
    }
}
