/* Stand-in for the app's backend: the table of paths the server answers. */
package com.dradatix.hxydy.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paths without a leading slash, as the app's constants have them (Content.PC_NEWS, HttpShareContract.X ...).
 * Exact routes win over prefix routes; among prefixes the longest wins. A route without a method takes any method.
 */
public class Routes {
    private final Map<String, Endpoint> exact = new HashMap<>();
    private final Map<String, Endpoint> prefixes = new LinkedHashMap<>();

    /** Any method on this exact path. */
    public void on(String path, Endpoint endpoint) {
        exact.put(path, endpoint);
    }

    /** Only this method ("GET", "POST" ...) on this exact path. */
    public void on(String method, String path, Endpoint endpoint) {
        exact.put(method + " " + path, endpoint);
    }

    /** Any path starting with prefix (e.g. HttpShareContract.HOME_DYNAMICPOLICY_ID + "/"); the rest is Req.tail. */
    public void prefix(String prefix, Endpoint endpoint) {
        prefixes.put(prefix, endpoint);
    }

    /** The endpoint for this request, setting req.tail for a prefix route; null if none. */
    Endpoint find(Req req) {
        Endpoint e = exact.get(req.method + " " + req.path);
        if (e == null) {
            e = exact.get(req.path);
        }
        if (e != null) {
            return e;
        }
        String best = null;
        for (String p : prefixes.keySet()) {
            if (req.path.startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        if (best == null) {
            return null;
        }
        req.tail = req.path.substring(best.length());
        return prefixes.get(best);
    }
}
