/* Stand-in for the app's backend: news, policies and the about text. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpShareContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Tables "news" (type 1 快讯 news, 6 政策 policies) and "about". */
public class ContentApi {

    static void register(Routes r) {
        // O3 ActivityAboutUs
        r.on("GET", Content.APP_USER_GETABOUT, req -> {
            JSONObject o = new JSONObject(true);
            o.put("code", "200");
            o.put("about", Store.table("about").get(0));
            return o;
        });
        // O14 ActivityMoreKx: BeanNews news.list[], a page of one type, newest first
        r.on("GET", Content.PC_NEWS, req -> {
            List<JSONObject> rows = newest(Store.findAll("news", "type", req.param("typeId")));
            JSONObject page = Reply.page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", Content.pageSize));
            JSONObject o = new JSONObject(true);
            o.put("code", "200");
            o.put("news", page);
            return o;
        });
        // E19 ActivityMoreKxXq: one news item (TNews) by id
        r.prefix(HttpShareContract.HOME_DYNAMICPOLICY_ID + "/", req -> {
            JSONObject news = Store.find("news", "id", req.tail);
            return news == null ? Reply.fail("内容不存在") : Reply.ok(news);
        });
    }

    /** The rows sorted by createDate ("yyyy-MM-dd HH:mm:ss"), newest first. */
    static List<JSONObject> newest(List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JSONObject n) -> n.getString("createDate")).reversed());
        return sorted;
    }
}
