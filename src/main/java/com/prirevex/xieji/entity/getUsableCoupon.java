/*
 * Describes one coupon usable for an order: its id, name, end time as text, and usePrice as a
 * double.
 */
package com.prirevex.xieji.entity;

/** Coupon usable for an order. */
public class getUsableCoupon {
    private int couponId;
    private String couponName;
    /**
     * A double, so BigDecimalUtils.two can turn it into two-decimal text rounded half up.
     */
    private double usePrice;
    private String useEndTime;

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public double getUsePrice() {
        return usePrice;
    }

    public String getUseEndTime() {
        return useEndTime;
    }
}
