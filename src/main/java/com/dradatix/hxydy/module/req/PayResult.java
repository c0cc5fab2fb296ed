/*
 * Wraps the raw result map, copying its resultStatus and result entries once when constructed; a
 * key missing from the map leaves that field null.
 */
package com.dradatix.hxydy.module.req;

import java.util.Map;

/**
 * 支付宝支付结果
 */
public class PayResult {

    /** 结果码：9000 支付成功，6001 用户取消 */
    private String resultStatus;
    /** 支付结果 */
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
