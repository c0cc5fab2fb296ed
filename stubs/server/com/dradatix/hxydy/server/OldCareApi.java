/* Stand-in for the app's backend: the old-care ("颐养老") banners, services, doctors, wellness items and sign-ups. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.context.Content;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Tables "banners" (type sc, yl0-yl3), "services" (type 1 institutions, 2 medical, 3 caregivers, 4 hospitals,
 * 5 activities, 6 senior university, 7 nannies), "doctors", "health" and "appointments" (what O10 stores, O8 reads).
 */
public class OldCareApi {

    static void register(Routes r) {
        // O15 the banners of one place
        r.on("GET", Content.PC_SERVICE_BANNER, req -> {
            JSONObject o = code(200);
            o.put("bannerList", Store.findAll("banners", "type", req.param("type")));
            return o;
        });
        // O16 a page of the services of one type
        r.on("GET", Content.PC_SERVICE_INFO, req -> {
            JSONObject o = code(200);
            o.put("pages", page(Store.findAll("services", "type", req.param("type")), req));
            return o;
        });
        // O17 one service with its pictures
        r.on("GET", Content.PC_SERVICE_DETAIL, req -> {
            JSONObject org = Store.find("services", "id", req.param("id"));
            if (org == null) {
                return Reply.fail("机构不存在");
            }
            JSONObject o = code(200);
            o.put("servicesOrg", org);
            o.put("imgList", images(org));
            return o;
        });
        // O18 a page of the doctors (type 0) or nurses
        r.on("GET", Content.PC_SERVICE_DOCTORANDNURSE, req -> {
            JSONObject o = code(200);
            o.put("pages", page(Store.findAll("doctors", "type", req.param("type")), req));
            return o;
        });
        // ActivityYsbj: a page of the wellness items
        r.on("GET", "pc/service/health", req -> {
            JSONObject o = code(200);
            o.put("projectSpus", page(Store.table("health"), req));
            return o;
        });
        // O10 book a hospital (service type 4), sign up for an activity (5) or a course (6): appointment type 0, 1, 2
        r.on("GET", Content.APP_USER_DOAPPOINTMENT, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.error(303, "请先登录");
            }
            JSONObject org = Store.find("services", "id", req.param("id"));
            int kind = org == null ? -1 : Arrays.asList("4", "5", "6").indexOf(org.getString("type"));
            if (kind < 0) {
                return Reply.fail("该服务不能预约");
            }
            String mine = user.getString("userId") + "-" + org.getString("id");
            if (Store.find("appointments", "key", mine) != null) {
                return Reply.fail(kind == 0 ? "您已预约，请勿重复预约" : "您已报名，请勿重复报名");
            }
            JSONObject a = new JSONObject(true);
            a.put("key", mine);
            a.put("userId", user.get("userId"));
            a.put("serviceId", org.get("id"));
            a.put("type", String.valueOf(kind));
            a.put("title", org.getString("name"));
            a.put("orgName", org.getString("linkMan"));
            a.put("address", org.getString("address"));
            a.put("img", org.getString("iconUrl"));
            a.put("num", Store.findAll("appointments", "serviceId", org.get("id")).size() + 1);
            // courses and activities have their dates; a hospital booking shows the opening hours
            a.put("startTime", org.containsKey("startTime") ? org.getString("startTime") : org.getString("workTime"));
            a.put("endTime", org.containsKey("endTime") ? org.getString("endTime") : "");
            a.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            Store.insert("appointments", a);
            JSONObject o = code(200);
            o.put("msg", kind == 0 ? "预约成功" : "报名成功");
            return o;
        });
    }

    /** {"code":code} with the code as a number. */
    static JSONObject code(int code) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        return o;
    }

    /** The page asked for by pageNumber and pageSize. */
    static JSONObject page(List<JSONObject> rows, Req req) {
        return Reply.page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 5));
    }

    /** A row's pictures ("imgList": its image URLs) as [{"imgUrl":..}]. */
    static JSONArray images(JSONObject row) {
        JSONArray list = new JSONArray();
        JSONArray urls = row.getJSONArray("imgList");
        for (int i = 0; urls != null && i < urls.size(); i++) {
            JSONObject img = new JSONObject();
            img.put("imgUrl", urls.getString(i));
            list.add(img);
        }
        return list;
    }
}
