/* Stand-in for the app's backend: its database, in memory. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables of JSONObjects by name. A table is loaded on first use from the classpath resource /seed/&lt;table&gt;.json
 * (a JSON array; stubs/server/seed/ in the source tree); without a seed file it starts empty. Values are compared as
 * text, so find("news", "id", "3") matches the number 3.
 */
public class Store {
    private static final Map<String, List<JSONObject>> tables = new HashMap<>();

    /** The live, mutable rows of a table. */
    public static synchronized List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = seed(name);
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row whose field equals value, or null. */
    public static synchronized JSONObject find(String table, String field, Object value) {
        for (JSONObject row : table(table)) {
            if (same(row.get(field), value)) {
                return row;
            }
        }
        return null;
    }

    /** Every row whose field equals value, in table order. */
    public static synchronized List<JSONObject> findAll(String table, String field, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (same(row.get(field), value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Appends obj, first giving it "id" = highest id + 1 when it has none. Returns obj. */
    public static synchronized JSONObject insert(String table, JSONObject obj) {
        List<JSONObject> rows = table(table);
        if (obj.get("id") == null) {
            long max = 0;
            for (JSONObject row : rows) {
                max = Math.max(max, row.getLongValue("id"));
            }
            obj.put("id", max + 1);
        }
        rows.add(obj);
        return obj;
    }

    /** Removes the row whose "id" equals id; true if there was one. */
    public static synchronized boolean remove(String table, Object id) {
        JSONObject row = find(table, "id", id);
        return row != null && table(table).remove(row);
    }

    /** Drops every table; each is reloaded from its seed on next use. */
    static synchronized void clear() {
        tables.clear();
    }

    private static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    private static List<JSONObject> seed(String name) {
        InputStream in = Store.class.getResourceAsStream("/seed/" + name + ".json");
        if (in == null) {
            return new ArrayList<>();
        }
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new ArrayList<>(JSON.parseArray(new String(out.toByteArray(), StandardCharsets.UTF_8), JSONObject.class));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
