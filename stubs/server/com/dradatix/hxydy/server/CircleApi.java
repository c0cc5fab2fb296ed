/* Stand-in for the app's backend: the circle (posts, likes, comments), Qiniu's form upload with its stored files, and the legacy topic calls. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpCircleContract;
import com.dradatix.hxydy.common.http.HttpUserContract;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Tables "circle_posts" (userId, circleType 1 members / 2 diamond, topicType 1 text / 2 images / 3 video, topicComment,
 * imgUrlS, videoUrlS, showLocation, location, locationName, createTime), "circle_likes" (topicId, userId),
 * "circle_comments" (topicId, userId, comment, createTime), "circle_banners" and the uploaded "qiniu_files" (key, type,
 * bytes). Post files are the URLs the app sends; a seed's bare keys are read as keys under the file base.
 */
public class CircleApi {
    /** The bucket's key pair: upload tokens are signed as Qiniu signs them (HMAC-SHA1 of the encoded policy). */
    private static final String ACCESS_KEY = "hxydy-access";
    private static final String SECRET_KEY = "hxydy-secret";
    private static final String BUCKET = "hxydy-circle";
    private static final String FILES = "qiniu/files/";
    private static final String NOT_DIAMOND = "您还不是钻石会员,请前往升级";
    private static final String LOGIN = "请先登录";

    static void register(Routes r) {
        // E20 CircleNewFragment's banner
        r.on(HttpUserContract.getBanner + "/app_circle", req -> Reply.ok(Store.table("circle_banners")));
        // E21 a page of one circle; E22 one user's posts in one circle (0: every circle the caller may read)
        r.on("GET", HttpCircleContract.CIRCLE_PAGEINFO, req -> page(req, null));
        r.prefix(HttpCircleContract.CIRCLE_PAGEINFO + "/", req -> page(req, req.tail));
        // E23 one post
        r.prefix(HttpCircleContract.CIRCLE_DETAILS + "/", req -> {
            JSONObject post = Store.find("circle_posts", "id", req.tail);
            return post == null ? Reply.fail("帖子不存在") : Reply.ok(view(req, post, Session.currentUser(req)));
        });
        // E24 a page of a post's comments, newest first
        r.prefix(HttpCircleContract.CIRCLE_COMMENTPAGEINFO + "/", req ->
                Reply.ok(Reply.page(comments(req.tail), req.intParam("pageNo", 1), req.intParam("pageSize", 10))));
        // E25 E26 E27 E28 E29
        r.on("POST", HttpCircleContract.CIRCLE_ADDCOMMENT, req -> easy(
                comment(Session.currentUser(req), req.param("topicId"), req.param("comment")), "评论成功"));
        r.prefix(HttpCircleContract.CIRCLE_LIKE, req -> easy(like(Session.currentUser(req), req.tail, true), "点赞成功"));
        r.prefix(HttpCircleContract.CIRCLE_CANCELLIKE, req -> easy(like(Session.currentUser(req), req.tail, false), "已取消点赞"));
        r.prefix(HttpCircleContract.CIRCLE_DELETE + "/", req -> easy(delete(Session.currentUser(req), req.tail), "删除成功"));
        r.on("POST", HttpCircleContract.CIRCLE_PUBLISH, req -> easy(publish(req), "发布成功"));
        // H5 QiNiuUploadUtils: the upload token, Qiniu's form upload to "/", and the stored files under accZoneURL
        r.on(HttpCircleContract.QINIU_GETTOKEN, CircleApi::token);
        r.on("POST", "", CircleApi::upload);
        r.prefix(FILES, req -> {
            JSONObject file = Store.find("qiniu_files", "key", req.tail);
            return file == null ? qiniuError(404, "no such file or directory")
                    : Reply.raw(200, file.getString("type"), (byte[]) file.get("bytes"));
        });
        // O31-O35 the legacy CircleFragment and ActivityCircleXq: the members' circle as "topics"
        r.on("GET", Content.PC_TOPIC, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return legacy(LOGIN, null);
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject post : newest(Store.findAll("circle_posts", "circleType", 1))) {
                rows.add(topic(req, post, user));
            }
            JSONObject o = legacy(null, "成功");
            o.put("topics", Reply.page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 5)));
            return o;
        });
        r.on(Content.PC_TOPIC_LIKE, req -> {
            JSONObject user = Session.currentUser(req);
            String id = req.param("topicId");
            return legacy(like(user, id, user == null || liked(user, id) == null), "操作成功");
        });
        r.on(Content.PC_TOPIC_DETAIL, req -> {
            JSONObject user = Session.currentUser(req);
            JSONObject post = Store.find("circle_posts", "id", req.param("topicId"));
            JSONObject o = legacy(user == null ? LOGIN : post == null ? "帖子不存在" : null, "成功");
            if (post != null && user != null) {
                o.put("topic", topic(req, post, user));
            }
            return o;
        });
        r.on(Content.PC_TOPIC_COMLIST, req -> {
            if (Session.currentUser(req) == null) {
                return legacy(LOGIN, null);
            }
            JSONObject page = Reply.page(comments(req.param("topicId")), req.intParam("pageNumber", 1), req.intParam("pageSize", 10));
            page.put("totalRow", page.get("total"));
            JSONObject o = legacy(null, "成功");
            o.put("topics", page);
            return o;
        });
        r.on(Content.PC_TOPIC_COMMENT, req -> legacy(
                comment(Session.currentUser(req), req.param("topicId"), req.param("comment")), "评论成功"));
    }

    private static Object page(Req req, String userId) {
        JSONObject user = Session.currentUser(req);
        if (user == null) {
            return Reply.fail(LOGIN);
        }
        int circle = req.intParam("circleType", 0);
        if (circle == 2 && !diamond(user)) {
            return Reply.fail(NOT_DIAMOND);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject post : newest(Store.table("circle_posts"))) {
            int type = post.getIntValue("circleType");
            if ((userId == null || userId.equals(post.getString("userId")))
                    && (circle == 0 ? type == 1 || diamond(user) : type == circle)) {
                rows.add(view(req, post, user));
            }
        }
        return Reply.ok(Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
    }

    /** The post as CircleList: author, files as URLs, location if shown, likers, counts and the latest 3 comments. */
    private static JSONObject view(Req req, JSONObject post, JSONObject viewer) {
        JSONObject author = Store.find("users", "userId", post.get("userId"));
        List<JSONObject> likes = Store.findAll("circle_likes", "topicId", post.get("id"));
        List<JSONObject> comments = comments(post.getString("id"));
        JSONArray likers = new JSONArray();
        for (JSONObject like : likes) {
            JSONObject liker = new JSONObject();
            liker.put("headUrl", Store.find("users", "userId", like.get("userId")).get("headUrl"));
            likers.add(liker);
        }
        JSONObject o = new JSONObject(true);
        o.put("topicId", post.get("id"));
        o.put("headUrl", author.get("headUrl"));
        o.put("nickName", author.get("nickName"));
        o.put("createTime", post.get("createTime"));
        o.put("topicComment", post.get("topicComment"));
        o.put("topicType", post.get("topicType"));
        o.put("imgUrlS", urls(req, post.getString("imgUrlS")));
        o.put("videoUrlS", urls(req, post.getString("videoUrlS")));
        o.put("locationName", "1".equals(post.getString("showLocation")) ? post.get("locationName") : "");
        o.put("likeNums", likes.size());
        o.put("commentNums", comments.size());
        o.put("myLike", viewer != null && liked(viewer, post.getString("id")) != null ? "1" : "0");
        o.put("likes", likers);
        o.put("comments", new ArrayList<>(comments.subList(0, Math.min(3, comments.size()))));
        return o;
    }

    /** The legacy BeanTopic item: the post with id, likeStatus and imgList [{imgUrl, imgUrlS}]. */
    private static JSONObject topic(Req req, JSONObject post, JSONObject viewer) {
        JSONObject t = view(req, post, viewer);
        t.put("id", post.get("id"));
        t.put("likeStatus", t.get("myLike"));
        JSONArray images = new JSONArray();
        if (t.getString("imgUrlS") != null && !t.getString("imgUrlS").isEmpty()) {
            for (String url : t.getString("imgUrlS").split(",")) {
                JSONObject image = new JSONObject(true);
                image.put("imgUrl", url);
                image.put("imgUrlS", url);
                images.add(image);
            }
        }
        t.put("imgList", images);
        return t;
    }

    /** A post's comments as CircleComment, newest first. */
    private static List<JSONObject> comments(String topicId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject c : newest(Store.findAll("circle_comments", "topicId", topicId))) {
            JSONObject author = Store.find("users", "userId", c.get("userId"));
            JSONObject o = new JSONObject(true);
            o.put("headUrl", author.get("headUrl"));
            o.put("nickName", author.get("nickName"));
            o.put("comment", c.get("comment"));
            o.put("createTime", c.get("createTime"));
            rows.add(o);
        }
        return rows;
    }

    /** Adds a comment; the error message or null. */
    private static String comment(JSONObject user, String topicId, String text) {
        if (user == null) {
            return LOGIN;
        }
        if ("0".equals(user.getString("grade"))) {
            return "只有黄金及其以上的会员才能进行评论";
        }
        if (text == null || text.isEmpty()) {
            return "请输入评论内容";
        }
        if (Store.find("circle_posts", "id", topicId) == null) {
            return "帖子不存在";
        }
        JSONObject c = new JSONObject(true);
        c.put("topicId", Integer.valueOf(topicId));
        c.put("userId", user.get("userId"));
        c.put("comment", text);
        c.put("createTime", now());
        Store.insert("circle_comments", c);
        return null;
    }

    /** Likes (like) or stops liking a post; the error message or null. */
    private static String like(JSONObject user, String topicId, boolean like) {
        if (user == null) {
            return LOGIN;
        }
        if (Store.find("circle_posts", "id", topicId) == null) {
            return "帖子不存在";
        }
        JSONObject row = liked(user, topicId);
        if (like == (row != null)) {
            return like ? "您已经点过赞了" : "您还没有点赞";
        }
        if (like) {
            row = new JSONObject(true);
            row.put("topicId", Integer.valueOf(topicId));
            row.put("userId", user.get("userId"));
            Store.insert("circle_likes", row);
        } else {
            Store.remove("circle_likes", row.get("id"));
        }
        return null;
    }

    private static JSONObject liked(JSONObject user, String topicId) {
        for (JSONObject like : Store.findAll("circle_likes", "topicId", topicId)) {
            if (like.getString("userId").equals(user.getString("userId"))) {
                return like;
            }
        }
        return null;
    }

    /** Deletes one of the user's own posts with its likes and comments; the error message or null. */
    private static String delete(JSONObject user, String topicId) {
        JSONObject post = Store.find("circle_posts", "id", topicId);
        if (user == null) {
            return LOGIN;
        }
        if (post == null) {
            return "帖子不存在";
        }
        if (!post.getString("userId").equals(user.getString("userId"))) {
            return "只能删除自己发布的内容";
        }
        Store.remove("circle_posts", topicId);
        for (String table : new String[]{"circle_likes", "circle_comments"}) {
            for (JSONObject row : Store.findAll(table, "topicId", topicId)) {
                Store.remove(table, row.get("id"));
            }
        }
        return null;
    }

    /** E29: the post as the app sends it; the error message or null. */
    private static String publish(Req req) {
        JSONObject user = Session.currentUser(req);
        if (user == null) {
            return LOGIN;
        }
        if ("0".equals(user.getString("grade"))) {
            return "只有黄金及其以上的会员才能进行发布圈子";
        }
        int circle = req.intParam("circleType", 1);
        if (circle == 2 && !diamond(user)) {
            return NOT_DIAMOND;
        }
        String type = req.param("topicType");
        if ("1".equals(type) && empty(req.param("topicComment"))) {
            return "请输入发表内容";
        }
        if ("2".equals(type) && empty(req.param("imgUrlS"))) {
            return "请选择发表图片";
        }
        if ("3".equals(type) && empty(req.param("videoUrlS"))) {
            return "请选择发表视频";
        }
        JSONObject post = new JSONObject(true);
        post.put("userId", user.get("userId"));
        post.put("circleType", circle);
        for (String name : new String[]{"topicType", "topicComment", "imgUrlS", "videoUrlS", "showLocation", "location", "locationName"}) {
            post.put(name, req.param(name));
        }
        post.put("createTime", now());
        Store.insert("circle_posts", post);
        return null;
    }

    /** QiNiuGetTokenBean: a Qiniu upload token for the bucket, valid one hour, and the base URL of stored files. */
    private static Object token(Req req) throws Exception {
        if (Session.currentUser(req) == null) {
            return Reply.fail(LOGIN);
        }
        JSONObject policy = new JSONObject(true);
        policy.put("scope", BUCKET);
        policy.put("deadline", System.currentTimeMillis() / 1000 + 3600);
        String encoded = base64(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        JSONObject o = new JSONObject(true);
        o.put("token", ACCESS_KEY + ":" + sign(encoded) + ":" + encoded);
        o.put("accZoneURL", fileBase(req));
        return Reply.ok(o);
    }

    /** Qiniu's form upload (parts token, key, file): checks the token, stores the file, answers {key, hash}. */
    private static Object upload(Req req) throws Exception {
        String[] token = String.valueOf(req.param("token")).split(":");
        if (token.length != 3 || !token[0].equals(ACCESS_KEY) || !token[1].equals(sign(token[2]))) {
            return qiniuError(401, "bad token");
        }
        JSONObject policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8));
        if (policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) {
            return qiniuError(401, "expired token");
        }
        Req.Part part = req.part("file");
        // The key is stored exactly as sent, with no fallback when it is absent, whereas Qiniu
        // names a keyless form upload after the file's hash unless the policy sets a save key.
        String key = req.param("key");
        String type = URLConnection.guessContentTypeFromName(key);
        JSONObject file = new JSONObject(true);
        file.put("key", key);
        file.put("type", type != null ? type : "application/octet-stream");
        file.put("bytes", part.bytes);
        Store.insert("qiniu_files", file);
        JSONObject o = new JSONObject(true);
        o.put("key", key);
        o.put("hash", etag(part.bytes));
        return o;
    }

    /** Qiniu's etag: SHA-1 of each 4 MB block, prefixed 0x16 for one block, else 0x96 and SHA-1 of the block sums. */
    private static String etag(byte[] data) throws Exception {
        int block = 4 << 20;
        ByteArrayOutputStream sums = new ByteArrayOutputStream();
        for (int i = 0; i == 0 || i < data.length; i += block) {
            sums.write(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(data, i, Math.min(i + block, data.length))));
        }
        byte[] s = sums.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(s.length == 20 ? 0x16 : 0x96);
        out.write(s.length == 20 ? s : MessageDigest.getInstance("SHA-1").digest(s));
        return base64(out.toByteArray());
    }

    private static String sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private static Reply.Raw qiniuError(int status, String error) {
        JSONObject o = new JSONObject();
        o.put("error", error);
        return Reply.raw(status, "application/json", o.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** Where this server serves stored files, as the caller reached it: http://host:port/qiniu/files/ */
    private static String fileBase(Req req) {
        return "http://" + req.header("Host") + "/" + FILES;
    }

    private static String urls(Req req, String list) {
        if (empty(list)) {
            return list;
        }
        List<String> urls = new ArrayList<>();
        for (String url : list.split(",")) {
            urls.add(url.startsWith("http") ? url : fileBase(req) + url);
        }
        return String.join(",", urls);
    }

    private static boolean diamond(JSONObject user) {
        return "3".equals(user.getString("grade"));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Newest first by createTime, then by id. */
    private static List<JSONObject> newest(List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JSONObject p) -> p.getString("createTime"))
                .thenComparing(p -> p.getLongValue("id")).reversed());
        return sorted;
    }

    private static Object easy(String error, String msg) {
        return error != null ? Reply.fail(error) : Reply.ok(null, msg);
    }

    private static JSONObject legacy(String error, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", error == null ? "200" : "500");
        o.put("msg", error == null ? msg : error);
        return o;
    }
}
