/* Stand-in for the app's backend: the answer shapes the app reads. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** EasyHttp envelope (HttpData) and the CommonPage paging shape. Legacy OkHttp endpoints build their own JSONObject. */
public class Reply {

    /** {"code":200,"msg":"成功","data":data} */
    public static JSONObject ok(Object data) {
        return ok(data, "成功");
    }

    /** {"code":200,"msg":msg,"data":data} */
    public static JSONObject ok(Object data, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", 200);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    /** {"code":500,"msg":msg}, sent with HTTP status 200: the app reads the code. */
    public static JSONObject fail(String msg) {
        return error(500, msg);
    }

    /** {"code":code,"msg":msg} */
    public static JSONObject error(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    /** An answer that is not JSON text of an object: these bytes with this status and content type. */
    public static class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static Raw raw(int status, String type, byte[] bytes) {
        return new Raw(status, type, bytes);
    }

    /**
     * CommonPage: {"list":[...],"total":N,"totalPage":P,"pageNo":n,"pageSize":s} for page pageNo (1-based) of rows;
     * past the last page the list is empty.
     */
    public static JSONObject page(List<?> rows, int pageNo, int pageSize) {
        int total = rows.size();
        int from = Math.min(Math.max(pageNo - 1, 0) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        JSONObject o = new JSONObject(true);
        o.put("list", new JSONArray(new ArrayList<Object>(rows.subList(from, to))));
        o.put("total", total);
        o.put("totalPage", (total + pageSize - 1) / pageSize);
        o.put("pageNo", pageNo);
        o.put("pageSize", pageSize);
        return o;
    }
}
