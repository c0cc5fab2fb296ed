/* Stand-in for the app's backend: member levels, their orders and refunds, card codes and upgrade applications. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.http.HttpOrderContract;
import com.dradatix.hxydy.common.http.HttpUserContract;
import com.dradatix.hxydy.common.http.HttpVIPContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tables "vips" (levels), "vipOrders" (see PayCore), "camilos" (card codes: code, grade, used; no seed),
 * "banners" (position, url) and "vipUpgrades" (userId, state "1" applying / "2" failed, failureReason).
 */
public class VipApi {

    /** An endpoint for the logged-in user. */
    interface UserEndpoint {
        Object answer(Req req, JSONObject user) throws Exception;
    }

    static Endpoint signedIn(UserEndpoint e) {
        return req -> {
            JSONObject user = Session.currentUser(req);
            return user == null ? Reply.fail("请先登录") : e.answer(req, user);
        };
    }

    static void register(Routes r) {
        // E45 the levels, lowest first
        r.on(HttpVIPContract.VIP_LISTINFO, req -> Reply.ok(Store.table("vips")));
        // E46 an unpaid order for a higher level; data = its id
        r.prefix(HttpOrderContract.CREATEVIPORDER + "/", signedIn((req, user) -> {
            JSONObject vip = Store.find("vips", "grade", req.tail);
            if (vip == null || vip.getIntValue("grade") <= user.getIntValue("grade")) {
                return Reply.fail("您已拥有该等级会员");
            }
            JSONObject order = new JSONObject(true);
            order.put("userId", user.get("userId"));
            order.put("grade", vip.get("grade"));
            order.put("buyGradeName", vip.get("name"));
            order.put("orderPrice", vip.get("price"));
            order.put("payState", "1");
            order.put("refundStatus", "0");
            Store.insert("vipOrders", order);
            order.put("orderSn", "VIP" + PayCore.now().replaceAll("\\D", "") + order.get("id"));
            return Reply.ok(order.getString("id"));
        }));
        // E47 the user's orders, newest first
        r.on(HttpVIPContract.VIP_LISTORDER, signedIn((req, user) -> {
            List<JSONObject> rows = new ArrayList<>(Store.findAll("vipOrders", "userId", user.get("userId")));
            Collections.reverse(rows);
            return Reply.ok(Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        }));
        // E49 apply for a refund of a paid order (again after a refusal)
        r.on(HttpVIPContract.VIP_REFUND, signedIn((req, user) -> {
            JSONObject order = own(user, req.param("vipOrderId"));
            if (order == null || !"2".equals(order.getString("payState"))
                    || !"0".equals(order.getString("refundStatus")) && !"3".equals(order.getString("refundStatus"))) {
                return Reply.fail("该订单不能申请退款");
            }
            order.put("refundStatus", "1");
            order.put("applyRefundReason", req.param("applyRefundReason"));
            return Reply.ok(null, "退款申请已提交");
        }));
        // E48 withdraw a pending refund application
        r.prefix(HttpVIPContract.VIP_CANCELREFUND + "/", signedIn((req, user) -> {
            JSONObject order = own(user, req.tail);
            if (order == null || !"1".equals(order.getString("refundStatus"))) {
                return Reply.fail("该订单没有退款申请");
            }
            order.put("refundStatus", "4");
            return Reply.ok(null, "已取消退款申请");
        }));
        // E50 a card code opens its level once
        r.prefix(HttpUserContract.camiloExchangeVip + "/", signedIn((req, user) -> {
            JSONObject card = Store.find("camilos", "code", req.tail);
            if (card == null || card.getBooleanValue("used")) {
                return Reply.fail("卡密无效或已被使用");
            }
            card.put("used", true);
            PayCore.grade(user, card.getString("grade"));
            user.put("userVipState", "2");
            return Reply.ok(null, "激活成功");
        }));
        // E20 the banners of a position
        r.prefix(HttpUserContract.getBanner + "/", req -> Reply.ok(Store.findAll("banners", "type", req.tail)));
        // E51 apply for a member upgrade
        r.on("financial/applyVipUpgrade", signedIn((req, user) -> {
            JSONObject apply = new JSONObject(true);
            apply.put("userId", user.get("userId"));
            apply.put("state", "1");
            apply.put("createDate", PayCore.now());
            Store.insert("vipUpgrades", apply);
            return Reply.ok(null, "申请已提交");
        }));
    }

    private static JSONObject own(JSONObject user, String orderId) {
        JSONObject order = Store.find("vipOrders", "id", orderId);
        return order != null && order.getString("userId").equals(user.getString("userId")) ? order : null;
    }
}
