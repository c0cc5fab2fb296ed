/* Stand-in for the app's backend: Alipay and WeChat Pay order preparation and the payment confirmations. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * H2 ali/placeOrder and H3 wechat/placeOrder prepare a payment of an unpaid order (table "payments"); E61 ali/syncNotify
 * and E62 wechat/syncCallback confirm it. Only a prepared payment that the pay app confirmed (Alipay resultCode "9000",
 * WeChat's callback) marks an order paid. Each area registers its own orders by transactionType with {@link #orders}.
 */
public class PayApi {

    /** The unpaid orders of one transactionType ("1" VIP, "2" points, "3" service). */
    public interface Orders {
        /** The user's unpaid order as {"amount":..,"subject":..}, or null when there is none with this id. */
        JSONObject bill(JSONObject user, String orderId);

        /** Marks the order paid by payType ("1" WeChat, "2" Alipay). */
        void paid(String orderId, String payType);
    }

    static final String WECHAT_APP_ID = "wxhxydy00000000";
    private static final Map<String, Orders> types = new HashMap<>();

    public static void orders(String transactionType, Orders orders) {
        types.put(transactionType, orders);
    }

    static void register(Routes r) {
        // H2 AliPayUtils: the order string handed to Alipay's PayTask
        r.on("POST", "ali/placeOrder", req -> {
            JSONObject payment = prepare(req, "ali");
            if (payment == null) {
                return Reply.fail("订单不存在或已支付");
            }
            return Reply.ok("app_id=hxydy&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + payment.getString("tradeNo") + "\",\"total_amount\":\""
                    + payment.getString("amount") + "\",\"subject\":\"" + payment.getString("subject") + "\"}");
        });
        // H3 WeChatPayUtils: the parameters of WeChat's PayReq (no merchant key here, so no sign)
        r.on("POST", "wechat/placeOrder", req -> {
            JSONObject payment = prepare(req, "wechat");
            if (payment == null) {
                return Reply.fail("订单不存在或已支付");
            }
            JSONObject o = new JSONObject(true);
            o.put("appId", WECHAT_APP_ID);
            o.put("partnerId", "1600000000");
            o.put("prepayId", payment.getString("tradeNo"));
            o.put("packageValue", "Sign=WXPay");
            o.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            o.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.put("sign", "");
            return Reply.ok(o);
        });
        // E61 AliPayCallBack: Alipay's answer on the app
        r.on("POST", "ali/syncNotify", req ->
                confirm(req, "ali", "9000".equals(req.param("resultCode"))));
        // E62 WeChatPayCallback: WeChat's callback said paid
        r.on("POST", "wechat/syncCallback", req -> confirm(req, "wechat", true));
    }

    /** A new payment of the user's unpaid order by channel; null when there is no such order. */
    private static JSONObject prepare(Req req, String channel) {
        JSONObject user = Session.currentUser(req);
        Orders orders = types.get(req.param("transactionType"));
        JSONObject bill = user == null || orders == null ? null : orders.bill(user, req.param("orderId"));
        if (bill == null) {
            return null;
        }
        JSONObject payment = new JSONObject(true);
        payment.put("tradeNo", UUID.randomUUID().toString().replace("-", ""));
        payment.put("userId", user.get("userId"));
        payment.put("orderId", req.param("orderId"));
        payment.put("transactionType", req.param("transactionType"));
        payment.put("channel", channel);
        payment.put("amount", bill.getBigDecimal("amount").setScale(2).toPlainString());
        payment.put("subject", bill.getString("subject"));
        payment.put("state", "prepared");
        return Store.insert("payments", payment);
    }

    private static JSONObject confirm(Req req, String channel, boolean paidSaysApp) {
        JSONObject user = Session.currentUser(req);
        Orders orders = types.get(req.param("transactionType"));
        JSONObject payment = null;
        for (JSONObject p : Store.findAll("payments", "orderId", req.param("orderId"))) {
            if (user != null && p.getString("userId").equals(user.getString("userId"))
                    && channel.equals(p.getString("channel")) && "prepared".equals(p.getString("state"))
                    && p.getString("transactionType").equals(req.param("transactionType"))) {
                payment = p;
            }
        }
        if (!paidSaysApp || payment == null || orders == null || orders.bill(user, req.param("orderId")) == null) {
            return Reply.fail("未查询到支付结果");
        }
        payment.put("state", "paid");
        orders.paid(req.param("orderId"), "ali".equals(channel) ? "2" : "1");
        return Reply.ok(null, "支付成功");
    }
}
