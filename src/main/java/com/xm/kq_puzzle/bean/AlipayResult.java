/*
 * Gson model with a single field; body stays null if the response lacks it.
 */
package com.xm.kq_puzzle.bean;

/**
 * 支付宝下单结果 (ALI_PAY): body is the order string for PayUtils.payAli.
 */
public class AlipayResult {
    private String body;

    public String getBody() {
        return body;
    }
}
