/* Stand-in for the app's backend: one request as the endpoints see it. */
package com.dradatix.hxydy.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Method, path (no leading slash), tail (the rest after a prefix route), params (query string, form body and the
 * text parts of a multipart body; URL-decoded and trimmed), headers, the raw body and the multipart file parts.
 */
public class Req {
    public final String method;
    public final String path;
    /** The rest of the path after a prefix route, URL-decoded; "" for exact routes. */
    public String tail = "";
    public final Map<String, String> params = new HashMap<>();
    /** Multipart parts that carry a filename, by field name. */
    public final Map<String, Part> parts = new HashMap<>();
    public final byte[] body;
    private final Headers headers;

    /** One multipart/form-data part. */
    public static class Part {
        public final String name;
        public final String filename;
        public final byte[] bytes;

        Part(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getPath();
        path = p.startsWith("/") ? p.substring(1) : p;
        headers = ex.getRequestHeaders();
        body = readAll(ex.getRequestBody());
        addForm(ex.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addForm(new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            addMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The param as an int, or def when it is absent or empty. */
    public int intParam(String name, int def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public Part part(String name) {
        return parts.get(name);
    }

    private void addForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8").trim(), URLDecoder.decode(value, "UTF-8").trim());
        }
    }

    /** Splits the body at "--boundary"; each part is headers, a blank line, then content ending in CRLF. */
    private void addMultipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            String filename = attribute(head, "filename");
            if (filename == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8).trim());
            } else {
                parts.put(name, new Part(name, filename, content));
            }
            at = next;
        }
    }

    private static String attribute(String head, String key) {
        String marker = " " + key + "=\"";
        int i = head.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = head.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int from = i + marker.length();
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
