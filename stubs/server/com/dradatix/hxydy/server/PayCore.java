/* Stand-in for the app's backend: paying with the balance and what a paid order does. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The pay password, the balance (users.rbalance, each change logged in "accountLogs") and paid orders.
 * Known orders: transactionType "2" = "rechargeOrders" (type 1 tops up the balance).
 */
public class PayCore {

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
        WalletApi.log(user, "2", money, title, describe);
        return null;
    }

    /** Pays the order with the balance: pay password, balance, then the order is paid. */
    public static JSONObject payByBalance(JSONObject user, String transactionType, String orderId, String password) {
        String error = passwordError(user, password);
        JSONObject order = "2".equals(transactionType) ? Store.find("rechargeOrders", "id", orderId) : null;
        if (error == null && (order == null || !String.valueOf(order.get("userId")).equals(user.getString("userId")))) {
            error = "订单不存在";
        } else if (error == null && !"1".equals(order.getString("payState"))) {
            error = "订单已支付";
        }
        if (error == null) {
            error = lower(user, order.getBigDecimal("money"), "余额支付", "订单" + orderId);
        }
        if (error != null) {
            return Reply.fail(error);
        }
        paid(transactionType, orderId);
        return Reply.ok(null, "支付成功");
    }

    /** Marks the order paid and applies its effect: a balance top-up raises the balance. */
    public static void paid(String transactionType, String orderId) {
        JSONObject order = Store.find("rechargeOrders", "id", orderId);
        order.put("payState", "2");
        if ("1".equals(order.getString("type"))) {
            JSONObject user = Store.find("users", "userId", order.get("userId"));
            BigDecimal money = order.getBigDecimal("money");
            user.put("rbalance", user.getBigDecimal("rbalance").add(money).setScale(2, RoundingMode.HALF_UP));
            WalletApi.log(user, "1", money, "余额充值", "订单" + orderId);
        }
    }
}
