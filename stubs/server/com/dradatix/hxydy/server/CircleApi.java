/* Stand-in for the app's backend: what the circle tab's first screen calls (its banner and the members' feed). */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.http.HttpCircleContract;
import com.dradatix.hxydy.common.http.HttpUserContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Tables "banners" (by position) and "circlePosts" (CircleList rows with circleType and likes[].userId). */
public class CircleApi {

    static void register(Routes r) {
        // E20 CircleNewFragment (app_circle), ActivityCarmi (vip_camilo): List<BannerBean>
        r.prefix(HttpUserContract.getBanner + "/", req -> Reply.ok(Store.findAll("banners", "type", req.tail)));
        // E21 CircleMemberFragment: a page of one circle's posts, newest first; the diamond circle is for grade 3
        r.on(HttpCircleContract.CIRCLE_PAGEINFO, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            if ("2".equals(req.param("circleType")) && !"3".equals(user.getString("grade"))) {
                return Reply.fail("您还不是钻石会员");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject post : Store.findAll("circlePosts", "circleType", req.param("circleType"))) {
                JSONObject row = new JSONObject(true);
                row.putAll(post);
                JSONArray likes = post.getJSONArray("likes");
                row.put("likeNums", likes.size());
                row.put("commentNums", post.getJSONArray("comments").size());
                row.put("myLike", "0");
                for (int i = 0; i < likes.size(); i++) {
                    if (likes.getJSONObject(i).getString("userId").equals(user.getString("userId"))) {
                        row.put("myLike", "1");
                    }
                }
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JSONObject p) -> p.getString("createTime")).reversed());
            return Reply.ok(Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        });
    }
}
