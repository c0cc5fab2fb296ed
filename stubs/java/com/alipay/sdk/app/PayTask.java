/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): billing. Alipay can't be reached from here, so every
 * payment answers unpaid: resultStatus "4000" (order payment failed), memo "订单支付失败", result "".
 * For tests only: setAnswerForTest(resultStatus) makes later payV2 calls answer that status instead (memo "");
 * setAnswerForTest(null) restores the default. Nothing in the app or this stand-in calls it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String UNPAID = "4000";
    private static volatile String answer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus later payments answer; null for the default (unpaid). */
    public static void setAnswerForTest(String resultStatus) {
        answer = resultStatus;
    }

    /** Answers at once (the real call blocks while the user pays; the app calls it off the main thread). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = answer == null ? UNPAID : answer;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "订单支付失败" : "");
        return result;
    }
}
