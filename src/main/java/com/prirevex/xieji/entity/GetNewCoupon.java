/*
 * Read-only coupon whose amount is split into two strings, integerDigit and decimalDigit.
 */
package com.prirevex.xieji.entity;

/** Coupon that can be claimed. */
public class GetNewCoupon {
    private int couponId;
    private String couponName;
    /**
     * Both digit parts stay strings, so combining them into a number requires parsing.
     */
    private String integerDigit;
    private String decimalDigit;
    /**
     * The end time is kept as a string, and no date parsing happens here.
     */
    private String useEndTime;
    private String couponDescribe;
    /**
     * A plain int whose values this class does not define; it reads 0 when unset.
     */
    private int type;
    private String couponImg;

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getIntegerDigit() {
        return integerDigit;
    }

    public String getDecimalDigit() {
        return decimalDigit;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getCouponDescribe() {
        return couponDescribe;
    }

    public int getType() {
        return type;
    }

    public String getCouponImg() {
        return couponImg;
    }
}
