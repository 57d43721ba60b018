/*
 * Groups the data for one payment: an int payType and two strings named aliPay and weCat, each
 * held as set and returned unchanged by its getter.
 */
package com.prirevex.xieji.entity;

public class Pay {
    private String aliPay;
    private int payType;
    private String weCat;

    public String getAliPay() {
        return aliPay;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getWeCat() {
        return weCat;
    }

    public void setWeCat(String weCat) {
        this.weCat = weCat;
    }
}
