/*
 * Holds a member's coupons in two lists, usable ones in coupon and expired ones in expire. Each
 * entry is a bean that can only be read.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Member's usable and expired coupons. */
public class getCouponByMemberId {
    private List<CouponBean> coupon;
    private List<ExpireBean> expire;

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public List<ExpireBean> getExpire() {
        return expire;
    }

    public static class CouponBean {
        private String couponName;
        /**
         * The amount arrives as two strings, integerDigit and decimalDigit. Nothing here joins
         * them, parses them or checks them.
         */
        private String integerDigit;
        private String decimalDigit;
        private String useEndTime;
        private String couponDescribe;
        /**
         * type is an int code passed through unchanged. An unset value reads as 0.
         */
        private int type;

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
    }

    /**
     * ExpireBean repeats every CouponBean field and adds couponId. In this object, only the
     * expired entries expose an identifier.
     */
    public static class ExpireBean {
        private int couponId;
        private String couponName;
        private String integerDigit;
        private String decimalDigit;
        private String useEndTime;
        private String couponDescribe;
        private int type;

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
    }
}
