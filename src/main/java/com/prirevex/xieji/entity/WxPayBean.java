/*
 * Holds the five string values of a WeChat payment: mchId, repayId, nonceStr, timeStamp and
 * paySign. All are read-only.
 */
package com.prirevex.xieji.entity;

/** WeChat pay parameters. */
public class WxPayBean {
    private String mchId;
    private String repayId;
    private String nonceStr;
    /**
     * timeStamp stays a string, so no number parsing or unit conversion happens here.
     */
    private String timeStamp;
    private String paySign;

    public String getMchId() {
        return mchId;
    }

    public String getRepayId() {
        return repayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPaySign() {
        return paySign;
    }
}
