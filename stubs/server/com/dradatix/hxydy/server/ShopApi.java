/* Stand-in for the app's backend: the shop (products, cart, favourites, addresses, orders, wallet pay, reviews, coupons). */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpShopContract;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Tables "products" (type 1-4 categories, 5 points mall; isTop on the shop tab), "skus" (stock "nums"), "cart",
 * "favourites", "addresses", "orders" (isOrder 1 to pay, 2 to ship, 3 to receive, 4 completed, 5 refunded),
 * "grades" (reviews), "coupons" (state 0 unused, 1 used, 2 expired) (E35 takes the one-time tokens of WalletApi's E34).
 * Balance pay lowers the user's "rbalance", points exchange lowers "sbalance".
 */
public class ShopApi {

    static void register(Routes r) {
        // E30 product lists: shop tab (isTop), category (type 1-5), shop (orgId), search (projectName)
        r.on(HttpShopContract.SHOP_lIST, req -> {
            if (Session.currentUser(req) == null) {
                return legacy("303", "请先登录");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : Store.table("products")) {
                if (listed(p, req)) {
                    rows.add(spu(p));
                }
            }
            return spuPage(rows, req);
        });
        // ActivityMyCollect: the user's favourite products
        r.on(HttpShopContract.COLLECT_LIST, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return legacy("303", "请先登录");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject f : Store.findAll("favourites", "userId", user.get("userId"))) {
                rows.add(spu(Store.find("products", "id", f.get("projectId"))));
            }
            return spuPage(rows, req);
        });
        // E31 ActivityStoreCommodityHome, O23 ActivityEvaluateAndDetails / FragmentDetails: BeanStoreDetail
        r.on(HttpShopContract.SHOP_DETAILS, req -> detail(req, Session.currentUser(req)));
        r.on(Content.PC_PROJECT_DETAIL, req -> {
            JSONObject user = Session.currentUser(req);
            return user == null ? legacy("303", "请先登录") : detail(req, user);
        });
        // O24 a product's reviews, newest first
        r.on(Content.PC_PROJECT_GRADE, req -> {
            List<JSONObject> rows = Store.findAll("grades", "projectId", req.param("projectId"));
            rows.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            JSONObject o = legacy("200", "成功");
            o.put("projectGrades", Reply.page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 10)));
            return o;
        });
        // O25 favourite (type 0) or unfavourite (type 1) a product; the code is a number here
        r.on(Content.PC_PROJECT_ADDCOLLECT, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.error(303, "请先登录");
            }
            JSONObject mine = null;
            for (JSONObject f : Store.findAll("favourites", "userId", user.get("userId"))) {
                if (f.getString("projectId").equals(req.param("id"))) {
                    mine = f;
                }
            }
            if ("1".equals(req.param("type"))) {
                if (mine != null) {
                    Store.remove("favourites", mine.get("id"));
                }
                return Reply.error(200, "已取消收藏");
            }
            if (mine == null) {
                JSONObject f = new JSONObject();
                f.put("userId", user.get("userId"));
                f.put("projectId", req.param("id"));
                Store.insert("favourites", f);
            }
            return Reply.error(200, "收藏成功");
        });
        // O26 add a SKU (id) to the cart
        r.on(Content.PC_SHOPPINGCART_ADD, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return legacy("303", "请先登录");
            }
            JSONObject item = cartItem(user, req.param("id"));
            if (item == null) {
                item = new JSONObject();
                item.put("userId", user.get("userId"));
                item.put("projectSkuId", Integer.parseInt(req.param("id")));
                item.put("num", 0);
                Store.insert("cart", item);
            }
            item.put("num", item.getIntValue("num") + Integer.parseInt(req.param("num")));
            item.put("update_time", now());
            return legacy("200", "添加成功");
        });
        // O27 the cart: BeanShoppingCartList
        r.on(Content.PC_SHOPPINGCART_LIST, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return legacy("303", "请先登录");
            }
            JSONArray list = new JSONArray();
            for (JSONObject c : Store.findAll("cart", "userId", user.get("userId"))) {
                JSONObject sku = Store.find("skus", "id", c.get("projectSkuId"));
                JSONObject item = new JSONObject(true);
                item.putAll(c);
                item.put("project_name", product(sku).getString("projectName"));
                item.put("project_price", sku.get("projectPrice"));
                item.put("project_dic", sku.get("projectDic"));
                list.add(item);
            }
            JSONObject o = legacy("200", "成功");
            o.put("shoppingCartList", list);
            return o;
        });

        // E13 ActivityCenterAddress and O11 the checkouts: BeanAddress (O11 reads 201 as "no address")
        Endpoint addresses = req -> {
            JSONObject user = user(req);
            List<JSONObject> rows = user == null ? new ArrayList<>() : Store.findAll("addresses", "userId", user.get("userId"));
            JSONObject o = Reply.error(rows.isEmpty() ? 201 : 200, rows.isEmpty() ? "暂无收货地址" : "成功");
            o.put("addressList", rows);
            return o;
        };
        r.on(HttpShopContract.getAddress, addresses);
        r.on(Content.PC_USER_GETADDRESS, addresses);
        // E14 add (id empty) or edit an address; a new default address takes the mark from the others
        r.on(HttpShopContract.ADD_ADDRESS, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            JSONObject row = address(user, req.param("id"));
            if (row == null) {
                row = new JSONObject(true);
                row.put("userId", user.get("userId"));
                Store.insert("addresses", row);
            }
            for (String f : new String[]{"linkMan", "linkPhone", "linkStreet", "linkProvince", "linkCity", "linkCounty",
                    "linkAddress", "isDefault", "areaCode", "cityCode", "provinceCode"}) {
                row.put(f, req.param(f));
            }
            if ("1".equals(row.getString("isDefault"))) {
                for (JSONObject other : Store.findAll("addresses", "userId", user.get("userId"))) {
                    other.put("isDefault", other == row ? "1" : "0");
                }
            }
            return Reply.ok(null, "保存成功");
        });
        // E15 the default address, or data null
        r.on("user/defaultAddress", req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            for (JSONObject a : Store.findAll("addresses", "userId", user.get("userId"))) {
                if ("1".equals(a.getString("isDefault"))) {
                    return Reply.ok(a);
                }
            }
            return Reply.ok(null);
        });
        // O12 delete an address by id
        r.on(Content.PC_USER_DELADDRESS, req -> Store.remove("addresses", req.param("id"))
                ? Reply.error(200, "删除成功") : Reply.fail("地址不存在"));

        // E32 the user's orders: type 0 all, otherwise that isOrder; newest first
        r.on(HttpShopContract.ORDER_LIST, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            String type = req.param("type");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : Store.findAll("orders", "userId", user.get("userId"))) {
                if ("0".equals(type) || o.getString("isOrder").equals(type)) {
                    rows.add(0, orderView(o));
                }
            }
            return Reply.ok(Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        });
        // E33 place orders, one per "skuId_num" item, to pay; the envelope's orderId lists them, each followed by ","
        r.on("order/ordering", req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            if (address(user, req.param("addressId")) == null) {
                return Reply.fail("请选择收货地址");
            }
            List<JSONObject> orders = newOrders(user, req);
            if (orders == null) {
                return Reply.fail("库存不足");
            }
            JSONObject o = Reply.ok(null, "下单成功");
            o.put("orderId", orderIds(orders));
            return o;
        });
        // E35 pay orders (orderId, ","-separated) from the balance with the pay password and the E34 token
        r.on("wallet/productWalletPay", req -> {
            JSONObject user = Session.currentUser(req);
            JSONObject token = Store.find("walletPayTokens", "token", req.param("token"));
            if (user == null || token == null || !user.getString("userId").equals(token.getString("userId"))) {
                return Reply.fail("支付凭证无效");
            }
            Store.remove("walletPayTokens", token.get("id"));
            String error = PayCore.passwordError(user, req.param("password"));
            if (error != null) {
                return Reply.fail(error);
            }
            List<JSONObject> orders = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (String id : req.param("orderId").split(",")) {
                JSONObject o = Store.find("orders", "orderId", id);
                if (o == null || !o.getString("userId").equals(user.getString("userId")) || !"1".equals(o.getString("isOrder"))) {
                    return Reply.fail("订单不存在或已支付");
                }
                orders.add(o);
                total = total.add(o.getBigDecimal("payPrice"));
            }
            error = PayCore.lower(user, total, "商城购物", "订单" + req.param("orderId"));
            if (error != null) {
                return Reply.fail(error);
            }
            for (JSONObject o : orders) {
                paid(o, "余额");
            }
            return Reply.ok(null, "支付成功");
        });
        // O28 confirm receipt of a shipped order
        r.on(Content.PC_ORDER_SHORDER, req -> {
            JSONObject user = user(req);
            JSONObject o = Store.find("orders", "orderId", req.param("orderId"));
            if (user == null || o == null || !o.getString("userId").equals(user.getString("userId"))
                    || !"3".equals(o.getString("isOrder"))) {
                return legacy("500", "订单不是待收货状态");
            }
            o.put("isOrder", "4");
            return legacy("200", "确认收货成功");
        });
        // O29 exchange points-mall products for points (members only)
        r.on(Content.PC_ORDER_CHANGEPROJECT, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return legacy("303", "请先登录");
            }
            if (address(user, req.param("addressId")) == null) {
                return legacy("500", "请选择收货地址");
            }
            if ("0".equals(user.getString("grade"))) {
                return legacy("500", "开通会员后才能兑换积分商品");
            }
            int points = 0;
            for (String[] item : items(req)) {
                points += Store.find("skus", "id", item[0]).getIntValue("projectPrice") * Integer.parseInt(item[1]);
            }
            BigDecimal left = user.getBigDecimal("sbalance").subtract(BigDecimal.valueOf(points));
            if (left.signum() < 0) {
                return legacy("500", "积分不足");
            }
            List<JSONObject> orders = newOrders(user, req);
            if (orders == null) {
                return legacy("500", "库存不足");
            }
            user.put("sbalance", left);
            for (JSONObject o : orders) {
                paid(o, "积分");
            }
            JSONObject o = legacy("200", "兑换成功");
            o.put("orderId", orderIds(orders));
            return o;
        });
        // O13 completed orders: type 4 not reviewed yet, type 5 reviewed (with the first review)
        r.on(Content.PC_USER_GETORDER, req -> {
            JSONObject user = user(req);
            if (user == null) {
                return legacy("303", "请先登录");
            }
            boolean reviewed = "5".equals(req.param("type"));
            JSONArray list = new JSONArray();
            for (JSONObject o : Store.findAll("orders", "userId", user.get("userId"))) {
                List<JSONObject> grades = Store.findAll("grades", "orderId", o.get("orderId"));
                if ("4".equals(o.getString("isOrder")) && grades.isEmpty() != reviewed) {
                    list.add(0, reviewedOrder(o, grades));
                }
            }
            JSONObject o = legacy("200", "成功");
            o.put("orderList", list);
            return o;
        });
        // E68 CommitGradeApi (JSON body): review a completed order's product
        r.on("order/saveGrade", req -> {
            JSONObject user = Session.currentUser(req);
            JSONObject body = JSON.parseObject(new String(req.body, StandardCharsets.UTF_8));
            JSONObject o = Store.find("orders", "orderId", body.getString("orderId"));
            if (user == null || o == null || !o.getString("userId").equals(user.getString("userId"))) {
                return Reply.fail("订单不存在");
            }
            if (!"4".equals(o.getString("isOrder"))) {
                return Reply.fail("确认收货后才能评价");
            }
            JSONArray images = new JSONArray();
            for (Object url : body.getJSONArray("imageList") == null ? new JSONArray() : body.getJSONArray("imageList")) {
                images.add(Collections.singletonMap("imgUrl", url));
            }
            JSONObject g = new JSONObject(true);
            g.put("projectId", o.get("projectId"));
            g.put("projectSkuId", o.get("projectSkuId"));
            g.put("orderId", o.get("orderId"));
            g.put("userId", user.get("userId"));
            g.put("userName", user.get("nickName"));
            g.put("headUrl", user.get("headUrl"));
            g.put("grade", body.getIntValue("grade"));
            g.put("comment", body.getString("comment"));
            g.put("createTime", now());
            g.put("gradeImgList", images);
            Store.insert("grades", g);
            return Reply.ok(null, "评价成功");
        });
        // the user's coupons in one state: BeanCoupon
        r.on(Content.PC_COUPON_LIST, req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return legacy("303", "请先登录");
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : Store.findAll("coupons", "userId", user.get("userId"))) {
                if (c.getString("state").equals(req.param("state"))) {
                    list.add(c);
                }
            }
            JSONObject o = legacy("200", "成功");
            o.put("couponList", list);
            return o;
        });
    }

    /** The caller: the session of the token, else the legacy userId param. */
    private static JSONObject user(Req req) {
        JSONObject user = Session.currentUser(req);
        return user != null ? user : Store.find("users", "userId", req.param("userId"));
    }

    /** Legacy answers: {"code":"200","msg":..} with the code as text. */
    private static JSONObject legacy(String code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Points products only in the points mall (type 5); the shop tab lists isTop ones. */
    private static boolean listed(JSONObject p, Req req) {
        String type = req.param("type");
        String name = req.param("projectName");
        return (type != null ? type.equals(p.getString("type")) : !"5".equals(p.getString("type")))
                && (!"1".equals(req.param("isTop")) || "1".equals(p.getString("isTop")))
                && (req.param("orgId") == null || req.param("orgId").equals(p.getString("orgId")))
                && (name == null || p.getString("projectName").contains(name));
    }

    private static JSONObject spu(JSONObject p) {
        JSONObject o = new JSONObject(true);
        o.put("id", p.get("id"));
        o.put("project_name", p.get("projectName"));
        o.put("price", p.get("price"));
        o.put("img_url", p.get("imgUrl"));
        return o;
    }

    private static JSONObject spuPage(List<JSONObject> rows, Req req) {
        JSONObject o = legacy("200", "成功");
        o.put("projectSpus", Reply.page(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 10)));
        return o;
    }

    /** BeanStoreDetail: the product with its SKUs, one banner/detail image and whether the user favourited it. */
    private static JSONObject detail(Req req, JSONObject user) {
        JSONObject p = Store.find("products", "id", req.param("projectId"));
        if (p == null) {
            return legacy("500", "商品不存在");
        }
        JSONObject project = new JSONObject(true);
        project.putAll(p);
        project.put("projectImgList", Collections.singletonList(Collections.singletonMap("imgUrl", p.get("imgUrl"))));
        project.put("projectImgMsgList", Collections.singletonList(Collections.singletonMap("imgUrl", p.get("imgUrl"))));
        project.put("skuList", Store.findAll("skus", "projectId", p.get("id")));
        boolean collect = false;
        for (JSONObject f : user == null ? new ArrayList<JSONObject>() : Store.findAll("favourites", "userId", user.get("userId"))) {
            collect |= f.getString("projectId").equals(p.getString("id"));
        }
        project.put("collect", collect ? "1" : "0");
        JSONObject o = legacy("200", "成功");
        o.put("project", project);
        return o;
    }

    private static JSONObject product(JSONObject sku) {
        return Store.find("products", "id", sku.get("projectId"));
    }

    private static JSONObject cartItem(JSONObject user, Object skuId) {
        for (JSONObject c : Store.findAll("cart", "userId", user.get("userId"))) {
            if (c.getString("projectSkuId").equals(String.valueOf(skuId))) {
                return c;
            }
        }
        return null;
    }

    private static JSONObject address(JSONObject user, String id) {
        JSONObject a = Store.find("addresses", "id", id);
        return a != null && a.getString("userId").equals(user.getString("userId")) ? a : null;
    }

    /** proSkuIdListStr "skuId_num;skuId_num" as {skuId, num} pairs. */
    private static List<String[]> items(Req req) {
        List<String[]> items = new ArrayList<>();
        for (String item : req.param("proSkuIdListStr").split(";")) {
            items.add(item.split("_"));
        }
        return items;
    }

    /** Orders to pay for the request's items, taking their stock and their cart rows; null if stock is short. */
    private static List<JSONObject> newOrders(JSONObject user, Req req) {
        List<String[]> items = items(req);
        for (String[] item : items) {
            if (Store.find("skus", "id", item[0]).getIntValue("nums") < Integer.parseInt(item[1])) {
                return null;
            }
        }
        List<JSONObject> orders = new ArrayList<>();
        for (String[] item : items) {
            JSONObject sku = Store.find("skus", "id", item[0]);
            int num = Integer.parseInt(item[1]);
            sku.put("nums", sku.getIntValue("nums") - num);
            JSONObject cart = cartItem(user, item[0]);
            if (cart != null) {
                Store.remove("cart", cart.get("id"));
            }
            JSONObject o = new JSONObject(true);
            o.put("userId", user.get("userId"));
            o.put("projectId", sku.get("projectId"));
            o.put("projectSkuId", sku.get("id"));
            o.put("projectNum", num);
            o.put("orderPrice", sku.get("projectPrice"));
            o.put("payPrice", sku.getIntValue("projectPrice") * num);
            o.put("isOrder", "1");
            o.put("isPay", "0");
            o.put("createTime", now());
            o.put("addressId", Integer.parseInt(req.param("addressId")));
            Store.insert("orders", o);
            o.put("orderId", "SP" + (10000 + o.getIntValue("id")));
            orders.add(o);
        }
        return orders;
    }

    private static String orderIds(List<JSONObject> orders) {
        StringBuilder ids = new StringBuilder();
        for (JSONObject o : orders) {
            ids.append(o.getString("orderId")).append(',');
        }
        return ids.toString();
    }

    private static void paid(JSONObject order, String payType) {
        order.put("isOrder", "2");
        order.put("isPay", "1");
        order.put("payType", payType);
        order.put("payTime", now());
    }

    /** ShopOrderBean: the order with its product's name, shop and image and its SKU's spec. */
    private static JSONObject orderView(JSONObject order) {
        JSONObject sku = Store.find("skus", "id", order.get("projectSkuId"));
        JSONObject p = product(sku);
        JSONObject o = new JSONObject(true);
        o.putAll(order);
        o.put("projectName", p.get("projectName"));
        o.put("projectDic", sku.get("projectDic"));
        o.put("orgId", p.get("orgId"));
        o.put("orgName", p.get("orgName"));
        o.put("imgUrl", p.get("imgUrl"));
        return o;
    }

    /** BeanOrderList.OrderListBean: the order, its product and its reviews. */
    private static JSONObject reviewedOrder(JSONObject order, List<JSONObject> grades) {
        JSONObject view = orderView(order);
        JSONObject project = new JSONObject(true);
        project.put("project_id", view.get("projectId"));
        project.put("order_id", view.get("orderId"));
        project.put("img_url", view.get("imgUrl"));
        project.put("project_name", view.get("projectName"));
        project.put("project_dic", view.get("projectDic"));
        JSONObject o = new JSONObject(true);
        o.put("orderId", order.get("orderId"));
        o.put("createTime", order.get("createTime"));
        o.put("projectList", Collections.singletonList(project));
        o.put("projectGrade", grades);
        return o;
    }
}
