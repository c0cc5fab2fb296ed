/* Stand-in for the app's backend: points, the account log and gold coins. */
package com.dradatix.hxydy.server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's points are users.sbalance. Tables "accountLogs" (see PayCore), "goldCoins" (userId, goldCoinNo) and
 * "vipUpgrades" (see VipApi).
 */
public class PointsApi {

    /** Points a yuan buys. */
    static final String POINTS_PER_YUAN = "10";

    static void register(Routes r) {
        // E53 points, points spent and the upgrade application's state
        r.on("financial/getUserIntegralBalanceVo", VipApi.signedIn((req, user) -> {
            BigDecimal spent = BigDecimal.ZERO;
            for (JSONObject row : log(user, "S")) {
                if ("2".equals(row.getString("type"))) {
                    spent = spent.add(row.getBigDecimal("operationBalance"));
                }
            }
            List<JSONObject> applies = Store.findAll("vipUpgrades", "userId", user.get("userId"));
            JSONObject last = applies.isEmpty() ? new JSONObject() : applies.get(applies.size() - 1);
            JSONObject o = new JSONObject(true);
            o.put("integral", user.get("sbalance"));
            o.put("expenditureIntegral", spent);
            // the top grade has nothing to apply for
            o.put("canUpgradeState", "3".equals(user.getString("grade")) ? "1" : "0");
            o.put("applicationVipState", last.getString("state") == null ? "0" : last.getString("state"));
            o.put("failureReason", last.getString("failureReason"));
            return Reply.ok(o);
        }));
        // E58 points per yuan
        r.on("financial/integralExchangeRule", req -> Reply.ok(POINTS_PER_YUAN));
        // E59 the user's gold coins
        r.on("financial/listUserGoldCoin", VipApi.signedIn((req, user) -> Reply.ok(Reply.page(
                Store.findAll("goldCoins", "userId", user.get("userId")), req.intParam("pageNo", 1), req.intParam("pageSize", 20)))));
    }

    private static List<JSONObject> log(JSONObject user, String accountType) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : Store.findAll("accountLogs", "userId", user.get("userId"))) {
            if (accountType.equals(row.getString("accountType"))) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return rows;
    }
}
