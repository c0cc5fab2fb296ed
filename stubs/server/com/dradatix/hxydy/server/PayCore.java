/* Stand-in for the app's backend: paying an order with the balance, and what a paid order gives. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The pay password, the balance (users.rbalance) and paid orders. Orders by transactionType: "1" table "vipOrders"
 * (grade, orderPrice, payState "1" unpaid / "2" paid), "2" table "rechargeOrders" (money; type 1 tops up the balance,
 * type 2 buys points). Each change of balance or points is logged in table "accountLogs" (accountType "R" / "S").
 */
public class PayCore {

    /** The VIP ("1") and recharge ("2") orders can be paid by Alipay and WeChat too (PayApi). */
    static void register(Routes r) {
        for (String type : new String[]{"1", "2"}) {
            PayApi.orders(type, new PayApi.Orders() {
                @Override
                public JSONObject bill(JSONObject user, String orderId) {
                    JSONObject order = order(type, orderId);
                    if (order == null || !order.getString("userId").equals(user.getString("userId"))
                            || !"1".equals(order.getString("payState"))) {
                        return null;
                    }
                    JSONObject bill = new JSONObject(true);
                    bill.put("amount", order.get("1".equals(type) ? "orderPrice" : "money"));
                    bill.put("subject", "1".equals(type) ? "购买会员" : "充值");
                    return bill;
                }

                @Override
                public void paid(String orderId, String payType) {
                    PayCore.paid(type, orderId);
                }
            });
        }
    }

    /** Why this pay password is refused, or null when it is the user's. */
    public static String passwordError(JSONObject user, String password) {
        if (!"1".equals(user.getString("isSetPayPassword"))) {
            return "请先设置支付密码";
        }
        return user.getString("payPassword").equals(password) ? null : "支付密码错误";
    }

    /** Lowers the balance by money and logs it; "余额不足" (and no change) when the balance is too low. */
    public static String lower(JSONObject user, BigDecimal money, String title, String describe) {
        BigDecimal balance = user.getBigDecimal("rbalance");
        if (balance.compareTo(money) < 0) {
            return "余额不足";
        }
        user.put("rbalance", balance.subtract(money).setScale(2, RoundingMode.HALF_UP));
        log(user, "R", "2", money, title, describe);
        return null;
    }

    /** Pays the user's unpaid order with the balance: pay password, balance, then the order is paid. */
    public static JSONObject payByBalance(JSONObject user, String transactionType, String orderId, String password) {
        String error = passwordError(user, password);
        JSONObject order = order(transactionType, orderId);
        if (error == null && (order == null || !order.getString("userId").equals(user.getString("userId")))) {
            error = "订单不存在";
        } else if (error == null && !"1".equals(order.getString("payState"))) {
            error = "订单已支付";
        }
        if (error == null) {
            boolean vip = "1".equals(transactionType);
            error = lower(user, order.getBigDecimal(vip ? "orderPrice" : "money"), vip ? "购买会员" : "余额支付", "订单" + orderId);
        }
        if (error != null) {
            return Reply.fail(error);
        }
        paid(transactionType, orderId);
        return Reply.ok(null, "支付成功");
    }

    /** Marks the order paid and gives what it bought: the VIP grade and a card number, the balance, or the points. */
    public static void paid(String transactionType, String orderId) {
        JSONObject order = order(transactionType, orderId);
        JSONObject user = Store.find("users", "userId", order.get("userId"));
        order.put("payState", "2");
        order.put("payTime", now());
        if ("1".equals(transactionType)) {
            order.put("payPrice", order.get("orderPrice"));
            order.put("refundStatus", "0");
            grade(user, order.getString("grade"));
        } else if ("1".equals(order.getString("type"))) {
            BigDecimal money = order.getBigDecimal("money");
            user.put("rbalance", user.getBigDecimal("rbalance").add(money).setScale(2, RoundingMode.HALF_UP));
            log(user, "R", "1", money, "余额充值", "订单" + orderId);
        } else {
            BigDecimal points = new BigDecimal(order.getBigDecimal("money").multiply(new BigDecimal(PointsApi.POINTS_PER_YUAN)).longValue());
            user.put("sbalance", user.getBigDecimal("sbalance").add(points));
            log(user, "S", "1", points, "积分充值", "积分充值");
        }
    }

    static JSONObject order(String transactionType, String orderId) {
        return Store.find("1".equals(transactionType) ? "vipOrders" : "rechargeOrders", "id", orderId);
    }

    /** One line of the user's account log; type "1" in, "2" out. */
    static void log(JSONObject user, String accountType, String type, BigDecimal amount, String title, String describe) {
        JSONObject row = new JSONObject(true);
        row.put("userId", user.get("userId"));
        row.put("accountType", accountType);
        row.put("type", type);
        row.put("operationBalance", amount);
        row.put("title", title);
        row.put("transactionDescribe", describe);
        row.put("tradTime", now());
        row.put("image", "");
        Store.insert("accountLogs", row);
    }

    /** The user reaches this level; the first level reached gives the card its number. */
    static void grade(JSONObject user, String grade) {
        user.put("grade", grade);
        if (user.getString("vipNumber").isEmpty()) {
            user.put("vipNumber", String.format("HX%08d", user.getLongValue("userId")));
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
