/* Stand-in for the app's backend: care services, their categories and the service orders. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.http.HttpOrderContract;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tables "serviceCategories", "serviceInfos", "serviceOrders" and, read only, "addresses" (the address book is the shop's;
 * here just the default address ActivityPayOrder asks for and the order's address).
 * Order states: 1 unpaid, 2 paid (to serve; refundStatus 0 none, 1 pending, 2 refunded, 3 refused, 4 not refundable),
 * 3 served (to confirm), 4 done, 5 cancelled, 6 refunded. The providers and the platform move 2 → 3 and decide refunds.
 */
public class ServiceApi {

    /** Also registers PayApi (H2, H3, E61, E62), which every paying area shares. */
    static void register(Routes r) {
        PayApi.register(r);
        PayApi.orders("3", new PayApi.Orders() {
            @Override
            public JSONObject bill(JSONObject user, String orderId) {
                JSONObject order = order(user, orderId);
                if (order == null || !"1".equals(order.getString("orderState"))) {
                    return null;
                }
                JSONObject bill = new JSONObject();
                bill.put("amount", order.getBigDecimal("totalPrice"));
                bill.put("subject", order.getString("serviceInfoName"));
                return bill;
            }

            @Override
            public void paid(String orderId, String payType) {
                JSONObject order = Store.find("serviceOrders", "id", orderId);
                order.put("orderState", "2");
                order.put("payType", payType);
            }
        });
        // E36: the sub-categories of parentId
        r.on("GET", "service/listServiceCategory", req ->
                Reply.ok(Store.findAll("serviceCategories", "parentId", req.param("parentId"))));
        // E37: services of a city, optionally of a category and matching a keyword, page by page
        r.on("GET", "service/listServiceInfo", req -> {
            String category = req.param("serviceCategoryId");
            String words = req.param("searchConditions");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject s : Store.table("serviceInfos")) {
                if (inCity(s.getString("cityCode"), req.param("cityCode"))
                        && (category == null || category.equals(s.getString("serviceCategoryId")))
                        && (words == null || s.getString("serviceName").contains(words) || s.getString("name").contains(words))) {
                    rows.add(s);
                }
            }
            return Reply.ok(Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        });
        // ActivityTravel: one service (ServiceDetails)
        r.prefix("service/getServiceInfoById/", req -> {
            JSONObject s = Store.find("serviceInfos", "id", req.tail);
            return s == null ? Reply.fail("服务不存在") : Reply.ok(s);
        });
        // E44 ActivityPayOrder: a new unpaid order of purchaseQuantity × the service, to the user's address
        r.on("POST", HttpOrderContract.createServiceOrder, req -> {
            JSONObject user = Session.currentUser(req);
            JSONObject service = Store.find("serviceInfos", "id", req.param("serviceInfoId"));
            JSONObject address = Store.find("addresses", "id", req.param("userAddressId"));
            int quantity = req.intParam("purchaseQuantity", 0);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            if (service == null || quantity < 1) {
                return Reply.fail("请选择服务和购买份数");
            }
            if (address == null || !address.getString("userId").equals(user.getString("userId"))) {
                return Reply.fail("请选择收货地址");
            }
            JSONObject o = new JSONObject(true);
            o.put("orderSn", "FW" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            o.put("userId", user.get("userId"));
            o.put("serviceInfoId", service.get("id"));
            o.put("serviceInfoName", service.get("serviceName"));
            o.put("serviceProviderName", service.get("name"));
            o.put("serviceCoverImage", service.get("coverImage"));
            o.put("unitPrice", service.getBigDecimal("price"));
            o.put("purchaseQuantity", quantity);
            o.put("totalPrice", service.getBigDecimal("price").multiply(new BigDecimal(quantity)));
            o.put("orderState", "1");
            o.put("refundStatus", "0");
            o.put("payType", "");
            o.put("createDate", now());
            o.put("remarks", "");
            for (String k : new String[]{"linkMan", "linkPhone", "linkStreet", "linkAddress"}) {
                o.put(k, address.get(k));
            }
            return Reply.ok(Store.insert("serviceOrders", o).getString("id"), "下单成功");
        });
        // E38: the user's orders in a state (0 all), newest first
        r.on("GET", "service/listServiceOrder", req -> {
            JSONObject user = Session.currentUser(req);
            if (user == null) {
                return Reply.fail("请先登录");
            }
            String state = req.param("orderState");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : Store.findAll("serviceOrders", "userId", user.get("userId"))) {
                if ("0".equals(state) || o.getString("orderState").equals(state)) {
                    rows.add(0, o);
                }
            }
            return Reply.ok(Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        });
        // E39
        r.prefix("service/getServiceOrderById/", req -> {
            JSONObject o = order(Session.currentUser(req), req.tail);
            return o == null ? Reply.fail("订单不存在") : Reply.ok(o);
        });
        // E40: only an unpaid order can be cancelled
        r.prefix("service/cancelOrder/", req -> change(req, req.tail, "1", null, "orderState", "5", "订单已取消"));
        // E41: the user confirms the service was done
        r.prefix("service/confirmServiceOrder/", req -> change(req, req.tail, "3", null, "orderState", "4", "已确认服务"));
        // E42: a pending or refused refund application is withdrawn, and the order can't be refunded any more
        r.prefix("service/cancelApplyRefundServiceOrder/", req -> change(req, req.tail, "2", "13", "refundStatus", "4", "已取消退款申请"));
        // E43: a paid order not yet served, with a reason
        r.on("POST", "service/applyRefundOrder", req -> {
            String reason = req.param("applyRefundReason");
            if (reason == null || reason.isEmpty()) {
                return Reply.fail("请填写退款原因");
            }
            String id = req.param("orderId");
            JSONObject answer = change(req, id, "2", "03", "refundStatus", "1", "已提交退款申请，请等待审核");
            if (answer.getIntValue("code") == 200) {
                JSONObject o = Store.find("serviceOrders", "id", id);
                o.put("applyRefundReason", reason);
                o.put("applyRefundTime", now());
            }
            return answer;
        });
    }

    /**
     * Services match a city by its code: "370100" (a city) matches its own services, "110000" (a province or
     * municipality) every city in it; no code matches all.
     */
    static boolean inCity(String serviceCity, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        String prefix = wanted;
        while (prefix.endsWith("00")) {
            prefix = prefix.substring(0, prefix.length() - 2);
        }
        return serviceCity.startsWith(prefix);
    }

    /** The user's order with this id, or null. */
    static JSONObject order(JSONObject user, String id) {
        JSONObject o = Store.find("serviceOrders", "id", id);
        return user == null || o == null || !o.getString("userId").equals(user.getString("userId")) ? null : o;
    }

    /** Sets field to value on the user's order id when it is in state and (if refunds is given) its refundStatus is one of them. */
    private static JSONObject change(Req req, String id, String state, String refunds, String field, String value, String msg) {
        JSONObject o = order(Session.currentUser(req), id);
        if (o == null) {
            return Reply.fail("订单不存在");
        }
        if (!state.equals(o.getString("orderState")) || refunds != null && !refunds.contains(o.getString("refundStatus"))) {
            return Reply.fail("订单状态已变化，请刷新");
        }
        o.put(field, value);
        return Reply.ok(null, msg);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
