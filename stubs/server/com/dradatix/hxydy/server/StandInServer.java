/* Stand-in for the app's backend, which can't be had: a small HTTP server on Content.NETWORK. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSON;
import com.dradatix.hxydy.common.context.Content;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Started once per JVM on 127.0.0.1 at the port of Content.NETWORK. Every endpoint class registers its routes in
 * {@link #register(Routes)}. Unknown path: HTTP 404 {"code":404,"msg":..}; an endpoint's exception: HTTP 500
 * {"code":500,"msg":message}.
 */
public class StandInServer {
    private static final Routes routes = new Routes();
    private static final AtomicInteger inFlight = new AtomicInteger();
    private static final AtomicLong handled = new AtomicLong();
    private static final Map<String, Integer> failing = new ConcurrentHashMap<>();
    private static final Map<String, String> failingPages = new ConcurrentHashMap<>();
    private static HttpServer server;

    /** The endpoint classes, one per area of the app. */
    private static void register(Routes r) {
        UserApi.register(r);
        ContentApi.register(r);
        OldCareApi.register(r);
        TravelApi.register(r);
        ProfileApi.register(r);
        LoginApi.register(r);
        HomeApi.register(r);
        CircleApi.register(r);
        ServiceApi.register(r);
        ShopApi.register(r);
        VipApi.register(r);
        PointsApi.register(r);
        WalletApi.register(r);
        PayCore.register(r);
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        register(routes);
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(Content.NETWORK).getPort()), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        server.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    /** Drops all data; every table is reloaded from its seed on next use. */
    public static void reset() {
        Store.clear();
        failing.clear();
        failingPages.clear();
    }

    /**
     * Until the next reset, this path answers with this HTTP status and an empty body, as a broken backend does;
     * status 0 drops the connection unanswered, as a lost network does.
     */
    public static void fail(String path, int status) {
        fail(path, status, "");
    }

    /** As {@link #fail(String, int)}, with this body: a proxy's HTML page, say, in place of the JSON. */
    public static void fail(String path, int status, String page) {
        failingPages.put(path, page);
        failing.put(path, status);
    }

    /** Requests being handled now. */
    public static int inFlight() {
        return inFlight.get();
    }

    /** Requests finished so far. */
    public static long handled() {
        return handled.get();
    }

    private static void handle(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            int status = 200;
            Object answer;
            try {
                Req req = new Req(ex);
                Integer broken = failing.get(req.path);
                Endpoint endpoint = routes.find(req);
                if (broken != null) {
                    if (broken == 0) {
                        return;
                    }
                    answer = Reply.raw(broken, "text/html;charset=UTF-8",
                            failingPages.get(req.path).getBytes(StandardCharsets.UTF_8));
                } else if (endpoint == null) {
                    status = 404;
                    answer = Reply.error(404, "没有这个接口: " + req.method + " " + req.path);
                } else {
                    answer = endpoint.answer(req);
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                answer = Reply.error(500, e.getMessage() != null ? e.getMessage() : e.toString());
            }
            String type = "application/json;charset=UTF-8";
            byte[] bytes;
            if (answer instanceof Reply.Raw) {
                Reply.Raw raw = (Reply.Raw) answer;
                status = raw.status;
                type = raw.type;
                bytes = raw.bytes;
            } else {
                bytes = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
            handled.incrementAndGet();
            inFlight.decrementAndGet();
        }
    }
}
