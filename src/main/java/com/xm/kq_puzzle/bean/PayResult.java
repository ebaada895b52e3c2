/*
 * Copies the two strings out of the Alipay result map; either is null when its key is missing. The
 * status stays a String, so compare it with equals, for example "9000".equals(getResultStatus()).
 */
package com.xm.kq_puzzle.bean;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 的返回: resultStatus 9000 paid, 6001 cancelled.
 */
public class PayResult {
    private String resultStatus;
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
