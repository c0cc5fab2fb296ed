/* Stand-in for the app's backend: what the shop tab's first screen calls (its banner and the top products). */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpShopContract;

/** Tables "banners" (by position = the legacy type: sc, yl0 ...) and "products" (ShopListBean rows with isTop). */
public class ShopApi {

    static void register(Routes r) {
        // O15 StoreFragment (type sc) and the older screens: BeanYLBanner
        r.on(Content.PC_SERVICE_BANNER, req -> legacy(200, "bannerList", Store.findAll("banners", "position", req.param("type"))));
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
