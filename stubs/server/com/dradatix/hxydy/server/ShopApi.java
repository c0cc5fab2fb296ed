/* Stand-in for the app's backend: what the shop tab's first screen calls (its banner and the top products). */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpShopContract;

/** Table "products" (ShopListBean rows with isTop); the shop banner (O15 type sc) is OldCareApi's. */
public class ShopApi {

    static void register(Routes r) {
        // E30 StoreFragment: a page of the top products, ShopListBean
        r.on(HttpShopContract.SHOP_lIST, req -> {
            if (Session.currentUser(req) == null) {
                return legacy("303", "msg", "请先登录");
            }
            return legacy("200", "projectSpus", Reply.page(Store.findAll("products", "isTop", req.param("isTop")),
                    req.intParam("pageNumber", 1), req.intParam("pageSize", 10)));
        });
    }

    private static JSONObject legacy(Object code, String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put(key, value);
        return o;
    }
}
