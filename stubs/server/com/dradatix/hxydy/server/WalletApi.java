/* Stand-in for the app's backend: balance, account log, withdrawals, bank cards, real-name data and top-up orders. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;
import com.dradatix.hxydy.common.context.Content;
import com.dradatix.hxydy.common.http.HttpOrderContract;
import com.dradatix.hxydy.common.http.HttpUserContract;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Tables "accountLogs" (accountType R balance / S points; type 1 in, 2 out, 3 neutral), "distributedAmounts"
 * (profit shares; state 1 pending, 2 effective, 3 expired), "withdrawalRules", "withdrawals" (withdrawStatus 1 to
 * review ... 6 closed), "bankCards", "authentications" (real-name data), "rechargeOrders" (type 1 balance, 2 points;
 * payState 1 unpaid, 2 paid), "walletPayTokens" and "legacyCodes" (SMS codes of O6). The balance is users.rbalance.
 */
public class WalletApi {

    /** An endpoint for the logged-in user. */
    interface Signed {
        Object answer(Req req, JSONObject user) throws Exception;
    }

    static void register(Routes r) {
        // E52 the balance screen's figures
        r.on("financial/getUserBalanceVo", signed((req, user) -> {
            JSONObject vo = new JSONObject();
            vo.put("balance", user.getBigDecimal("rbalance"));
            vo.put("yesterdayProfitMoney", money(user, "yesterdayProfitMoney"));
            vo.put("profitBalance", money(user, "profitBalance"));
            vo.put("distributedAmount", money(user, "distributedAmount"));
            return Reply.ok(vo);
        }));
        // H1 WalletRecordUtils: the account log of one account type, newest first
        r.on("financial/listUserAccountLog", signed((req, user) -> page(req, rows("accountLogs", user, "accountType", req.param("accountType")))));
        // E54 UnlockedFragment: profit shares
        r.on("financial/listDistributedAmount", signed((req, user) -> page(req, rows("distributedAmounts", user, null, null))));
        // E55
        r.on("financial/withdrawalRule", req -> Reply.ok(Store.table("withdrawalRules").get(0)));
        // E56 ActivityWithdrawDeposit
        r.on("POST", "financial/balanceWithdrawal", signed(WalletApi::withdraw));
        // ActivityWithdrawalRecord
        r.on("financial/listUserWithdraw", signed((req, user) -> page(req, rows("withdrawals", user, null, null))));
        // E57 ActivityBalanceWithdrawal
        r.prefix("financial/getUserWithdrawInfo/", signed((req, user) -> {
            JSONObject row = Store.find("withdrawals", "id", req.tail);
            return row == null || !mine(row, user) ? Reply.fail("提现记录不存在") : Reply.ok(row);
        }));

        // E10, E11, E12 bank cards
        r.on(HttpUserContract.USER_LISTBANKCARD, signed((req, user) -> page(req, rows("bankCards", user, null, null))));
        r.on(HttpUserContract.USER_SAVEORUPBANKCARD, signed(WalletApi::saveCard));
        r.prefix(HttpUserContract.DEL_BANK_CARD + "/", signed((req, user) -> {
            JSONObject card = Store.find("bankCards", "id", req.tail);
            if (card == null || !mine(card, user)) {
                return Reply.fail("银行卡不存在");
            }
            Store.remove("bankCards", req.tail);
            return Reply.ok(null, "删除成功");
        }));

        // E8 and RealNameActivity's submit
        r.on(HttpUserContract.USER_GET_AUTHENTICATION, signed((req, user) -> {
            JSONObject auth = Store.find("authentications", "userId", user.get("userId"));
            return auth == null ? Reply.fail("您还没有实名认证") : Reply.ok(auth);
        }));
        r.on("POST", "user/saveAuthentication", signed(WalletApi::saveAuthentication));

        // E60 a top-up (type 1) or points (type 2) order, paid later by Alipay, WeChat or the balance
        r.on(HttpOrderContract.CREATERECHARGEORDER, signed((req, user) -> {
            BigDecimal money = new BigDecimal(req.param("money"));
            if (money.signum() <= 0) {
                return Reply.fail("请输入正确的金额");
            }
            JSONObject order = new JSONObject();
            order.put("userId", user.get("userId"));
            order.put("money", money.setScale(2, RoundingMode.HALF_UP));
            order.put("type", req.param("type"));
            order.put("payState", "1");
            order.put("createDate", now());
            return Reply.ok(String.valueOf(Store.insert("rechargeOrders", order).get("id")));
        }));
        // E34 and WalletPayUtils' payment: a one-time token, then PayCore pays the order with the balance
        r.on("wallet/getWalletPayToken", signed((req, user) -> {
            JSONObject token = new JSONObject();
            token.put("token", UUID.randomUUID().toString());
            token.put("userId", user.get("userId"));
            return Reply.ok(Store.insert("walletPayTokens", token).getString("token"));
        }));
        r.on("POST", "wallet/walletPay", signed((req, user) -> {
            JSONObject token = Store.find("walletPayTokens", "token", req.param("token"));
            if (token == null || !mine(token, user)) {
                return Reply.fail("支付凭证无效，请重新支付");
            }
            JSONObject reply = PayCore.payByBalance(user, req.param("transactionType"), req.param("orderId"), req.param("password"));
            if (reply.getIntValue("code") == 200) {
                Store.remove("walletPayTokens", token.get("id"));
            }
            return reply;
        }));

        // O6 ActivityRealUser: an SMS code for a registered phone (the text message itself can't be sent from here)
        r.on("GET", "pc/login/getCode", req -> {
            JSONObject o = new JSONObject();
            if (Store.find("users", "phone", req.param("loginName")) == null) {
                o.put("code", 500);
                o.put("msg", "该手机号未注册");
                return o;
            }
            JSONObject code = new JSONObject();
            code.put("phone", req.param("loginName"));
            code.put("code", String.format("%06d", new Random().nextInt(1000000)));
            Store.insert("legacyCodes", code);
            o.put("code", 200);
            o.put("msg", "发送成功");
            return o;
        });
        // O5 ActivityRealUser: personal (idCardNum) or enterprise (businessLicense) verification
        r.on("POST", Content.PC_SAVE_Real_User, WalletApi::saveRealUser);
    }

    private static Endpoint signed(Signed endpoint) {
        return req -> {
            JSONObject user = Session.currentUser(req);
            return user == null ? Reply.fail("请先登录") : endpoint.answer(req, user);
        };
    }

    private static Object withdraw(Req req, JSONObject user) {
        String error = PayCore.passwordError(user, req.param("payPassword"));
        if (error != null) {
            return Reply.fail(error);
        }
        JSONObject rule = Store.table("withdrawalRules").get(0);
        BigDecimal money = new BigDecimal(req.param("money")).setScale(2, RoundingMode.HALF_UP);
        if (money.compareTo(rule.getBigDecimal("minWithdrawMoney")) < 0) {
            return Reply.fail("提现金额最低" + rule.getBigDecimal("minWithdrawMoney") + "元");
        }
        String card = req.param("carNumber");
        String describe = "提现到" + req.param("bankName") + "(" + card.substring(card.length() - 4) + ")";
        error = PayCore.lower(user, money, "余额提现", describe);
        if (error != null) {
            return Reply.fail(error);
        }
        BigDecimal fee = money.multiply(rule.getBigDecimal("withdrawRate")).setScale(2, RoundingMode.HALF_UP);
        JSONObject row = new JSONObject();
        row.put("userId", user.get("userId"));
        row.put("withdrawStatus", "1");
        row.put("withdrawMoney", money);
        row.put("transferPoundage", fee);
        row.put("transferMoney", money.subtract(fee));
        row.put("transferDate", "");
        for (String field : new String[]{"bankName", "openBank", "carNumber", "realName"}) {
            row.put(field, req.param(field));
        }
        row.put("createDate", now());
        Store.insert("withdrawals", row);
        return Reply.ok(null, "提现申请已提交");
    }

    private static Object saveCard(Req req, JSONObject user) {
        JSONObject card = req.param("id") == null ? new JSONObject() : Store.find("bankCards", "id", req.param("id"));
        if (card == null || card.get("id") != null && !mine(card, user)) {
            return Reply.fail("银行卡不存在");
        }
        for (String field : new String[]{"bankName", "openBank", "carNumber", "phone", "userName"}) {
            card.put(field, req.param(field));
        }
        if (card.get("id") != null) {
            return Reply.ok(null, "修改成功");
        }
        card.put("userId", user.get("userId"));
        Store.insert("bankCards", card);
        return Reply.ok(null, "添加成功");
    }

    private static Object saveAuthentication(Req req, JSONObject user) {
        JSONObject auth = new JSONObject();
        auth.put("userId", user.get("userId"));
        for (String field : new String[]{"realName", "idCardNo", "phone", "idCardFront", "idCardBack"}) {
            auth.put(field, req.param(field));
        }
        auth.put("sex", req.intParam("sex", 0));
        verify(user, auth);
        return Reply.ok(null, "认证成功");
    }

    private static Object saveRealUser(Req req) {
        JSONObject user = Store.find("users", "userId", req.param("userId"));
        List<JSONObject> codes = Store.findAll("legacyCodes", "phone", req.param("phone"));
        JSONObject o = new JSONObject();
        if (user == null || codes.isEmpty() || !codes.get(codes.size() - 1).getString("code").equals(req.param("code"))) {
            o.put("code", "500");
            o.put("msg", user == null ? "用户不存在" : "验证码错误");
            return o;
        }
        JSONObject auth = new JSONObject();
        auth.put("userId", user.get("userId"));
        auth.put("realName", req.param("realName"));
        auth.put("phone", req.param("phone"));
        auth.put(req.param("idCardNum") != null ? "idCardNo" : "businessLicense",
                req.param("idCardNum") != null ? req.param("idCardNum") : req.param("businessLicense"));
        verify(user, auth);
        o.put("code", "200");
        o.put("msg", "认证成功");
        return o;
    }

    /** Keeps the user's real-name data (replacing earlier data) and marks the user verified. */
    private static void verify(JSONObject user, JSONObject auth) {
        JSONObject old = Store.find("authentications", "userId", user.get("userId"));
        if (old != null) {
            Store.remove("authentications", old.get("id"));
        }
        Store.insert("authentications", auth);
        user.put("realName", auth.getString("realName"));
        user.put("realAuthenticationState", "2");
    }

    /** The user's rows of a table (optionally only those whose field equals value), newest (highest id) first. */
    private static List<JSONObject> rows(String table, JSONObject user, String field, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : Store.findAll(table, "userId", user.get("userId"))) {
            if (field == null || String.valueOf(row.get(field)).equals(value)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("id"), a.getLongValue("id")));
        return rows;
    }

    private static JSONObject page(Req req, List<JSONObject> rows) {
        return Reply.ok(Reply.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", Content.pageSize)));
    }

    private static boolean mine(JSONObject row, JSONObject user) {
        return String.valueOf(row.get("userId")).equals(String.valueOf(user.get("userId")));
    }

    private static BigDecimal money(JSONObject row, String field) {
        return row.get(field) == null ? new BigDecimal("0.00") : row.getBigDecimal(field);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
