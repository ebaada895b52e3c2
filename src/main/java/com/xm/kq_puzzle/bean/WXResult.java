/*
 * Carries the fields of a payment order reply as plain strings read through getters; nothing here
 * builds, checks or recomputes the signature, it only passes on what the parser filled in.
 */
package com.xm.kq_puzzle.bean;

/**
 * 微信支付下单结果 (WXWRAP_PAY), handed to PayUtils.payWX.
 */
public class WXResult {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
