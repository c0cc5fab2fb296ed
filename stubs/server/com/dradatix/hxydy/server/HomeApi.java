/* Stand-in for the app's backend: the home page of a city, the app menus, the policies and the shop-open flag. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.http.HttpShareContract;
import com.dradatix.hxydy.common.http.HttpShopContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables "banners" (by type: app_home, sc, yl0 ...), "appMenus" (by displayPosition: home_page,
 * personal_center_page), "news" (type 1 news, 6 policies), "serviceInfos" (by cityCode) and "shopIsOpen".
 */
public class HomeApi {

    static void register(Routes r) {
        // E16 HomeFragment: banner, news, policies, local services of the city and the menu grid
        r.prefix(HttpShareContract.HOME_PAGEINFO + "/", req -> {
            JSONObject page = new JSONObject(true);
            page.put("bannerList", Store.findAll("banners", "type", "app_home"));
            page.put("newsList", first(ContentApi.newest(Store.findAll("news", "type", 1)), 5));
            page.put("dynamicPolicyList", first(ContentApi.newest(Store.findAll("news", "type", 6)), 3));
            page.put("serviceInfoDetailsList", first(inCity(Store.table("serviceInfos"), req.tail), 4));
            page.put("appMenuList", Store.findAll("appMenus", "displayPosition", "home_page"));
            return Reply.ok(page);
        });
        // E17 MineFragment
        r.on(HttpShareContract.LISTAPPMENU, req -> Reply.ok(Store.findAll("appMenus", "displayPosition", req.param("displayPosition"))));
        // E18 ActivityMoreZhc: a page of policies, newest first
        r.on(HttpShareContract.HOME_DYNAMICPOLICY, req -> Reply.ok(Reply.page(ContentApi.newest(Store.findAll("news", "type", req.param("type"))),
                req.intParam("pageNo", 1), req.intParam("pageSize", 10))));
        // HomeActivity: BeanShopIsOpen, state "1" when the shop is open
        r.on(HttpShopContract.SHOP_IS_OPEN, req -> Reply.ok(Store.table("shopIsOpen").get(0)));
    }

    /** The rows whose "cityCode" lies in the region of code (see ServiceApi.inCity). */
    static List<JSONObject> inCity(List<JSONObject> rows, String code) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : rows) {
            if (ServiceApi.inCity(row.getString("cityCode"), code)) {
                found.add(row);
            }
        }
        return found;
    }

    private static List<JSONObject> first(List<JSONObject> rows, int n) {
        return new ArrayList<>(rows.subList(0, Math.min(n, rows.size())));
    }
}
