/* Stand-in for the app's backend: paying an order with the balance, and what a paid order gives. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Orders by transactionType: "1" table "vipOrders" (grade, buyGradeName, orderPrice, payState "1" unpaid / "2" paid),
 * "2" table "rechargeOrders" (money, type 2 = points, payState). Each paid amount and gained point is written to
 * table "accountLogs" (accountType "R" balance, "S" points).
 */
public class PayCore {

    /** Pays the user's unpaid order with the balance: Reply.ok, or Reply.fail with the refusal. */
    public static JSONObject pay(JSONObject user, String orderId, String transactionType, String password) {
        JSONObject order = Store.find("1".equals(transactionType) ? "vipOrders" : "rechargeOrders", "id", orderId);
        if (order == null || !order.getString("userId").equals(user.getString("userId"))) {
            return Reply.fail("订单不存在");
        }
        if (!"1".equals(order.getString("payState"))) {
            return Reply.fail("订单已支付");
        }
        BigDecimal money = order.getBigDecimal("1".equals(transactionType) ? "orderPrice" : "money");
        String refusal = takeBalance(user, password, money, "1".equals(transactionType) ? "购买会员" : "积分充值");
        if (refusal != null) {
            return Reply.fail(refusal);
        }
        markPaid(user, order, transactionType);
        return Reply.ok(null, "支付成功");
    }

    /** Checks the pay password and the balance, then lowers the balance by money; null when done, else the refusal. */
    public static String takeBalance(JSONObject user, String password, BigDecimal money, String title) {
        if (!"1".equals(user.getString("isSetPayPassword"))) {
            return "请先设置支付密码";
        }
        if (!user.getString("payPassword").equals(password)) {
            return "支付密码错误";
        }
        BigDecimal balance = user.getBigDecimal("rbalance");
        if (balance.compareTo(money) < 0) {
            return "余额不足";
        }
        user.put("rbalance", balance.subtract(money));
        log(user, "R", "2", money, title);
        return null;
    }

    /** Marks the order paid and gives what it bought: the VIP grade and a card number, or the points. */
    public static void markPaid(JSONObject user, JSONObject order, String transactionType) {
        order.put("payState", "2");
        order.put("payTime", now());
        if ("1".equals(transactionType)) {
            order.put("payPrice", order.get("orderPrice"));
            order.put("refundStatus", "0");
            user.put("grade", order.getString("grade"));
            if (user.getString("vipNumber").isEmpty()) {
                user.put("vipNumber", String.format("HX%08d", user.getLongValue("userId")));
            }
        } else {
            BigDecimal points = new BigDecimal(order.getBigDecimal("money").multiply(new BigDecimal(PointsApi.POINTS_PER_YUAN)).longValue());
            user.put("sbalance", user.getBigDecimal("sbalance").add(points));
            log(user, "S", "1", points, "积分充值");
        }
    }

    /** One line of the user's account log; type "1" in, "2" out. */
    static void log(JSONObject user, String accountType, String type, BigDecimal amount, String title) {
        JSONObject row = new JSONObject(true);
        row.put("userId", user.get("userId"));
        row.put("accountType", accountType);
        row.put("type", type);
        row.put("operationBalance", amount);
        row.put("title", title);
        row.put("transactionDescribe", title);
        row.put("tradTime", now());
        row.put("image", "");
        Store.insert("accountLogs", row);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
