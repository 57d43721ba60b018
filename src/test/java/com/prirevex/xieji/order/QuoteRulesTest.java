/*
 * Checks the confirm-order quote for a cart spread over two shops. After an address is added and
 * three coupons are received, the screen must show each shop's freight and subtotal and the grand
 * total. Each shop's coupon picker must list only the coupons that shop's goods qualify for, and a
 * coupon already applied to one shop is refused for the other.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ChoseCouponActivity;
import com.prirevex.xieji.activity.ConfitmOrderActivity;
import com.prirevex.xieji.databinding.ActivityConfirmOrderBinding;

import org.junit.Test;

/** Rules under J15: per-shop goods + freight − coupon, free freight from 99, coupons by shop and threshold, one use each. */
public class QuoteRulesTest extends OrderJobBase {

    @Test
    public void twoShopsAreQuotedApartAndCouponsFollowShopAndThreshold() throws Exception {
        int member = login("13800000115");
        addAddress(member, "Wang");
        for (int c = 1; c <= 3; c++) http("POST", "api/app/coupon/receiveCoupon/" + member + "/" + c, null);
        ConfitmOrderActivity a = open(ConfitmOrderActivity.class, confirmIntent(1, 2, 201, 2, 2, 5, 501, 2));
        ActivityConfirmOrderBinding b = binding(a);
        // 267.80 is shop 1's 178.00 with free freight plus shop 2's 89.80. Shop 2's figure is its
        // 79.80 of goods plus 10.00 freight, because 79.80 is below 99.
        waitUntil("the quote", () -> b.subtotalTv.getText().toString().equals("￥267.80"));
        assertEquals("Wang", b.addressNameTv.getText().toString());
        assertEquals("￥0.00", text(b.recy.getChildAt(0), R.id.freight_tv));
        assertEquals("￥10.00", text(b.recy.getChildAt(1), R.id.freight_tv));
        assertEquals("￥89.80", text(b.recy.getChildAt(1), R.id.subtotal_tv));

        ChoseCouponActivity second = couponPicker(a, 1);
        assertTrue(showsText(second, "满50减5"));
        // Shop 2's 79.80 meets 满50 but not 满100. The no-threshold coupon is missing too, so
        // coupons are limited by shop as well as by threshold.
        assertFalse(showsText(second, "满100减20") || showsText(second, "无门槛2.5元"));
        pickCoupon(a, second, "满50减5");
        // 267.80 − 5.00 = 262.80.
        waitUntil("5 off shop 2", () -> b.subtotalTv.getText().toString().equals("￥262.80"));
        assertEquals("-￥5.00", text(b.recy.getChildAt(1), R.id.coupons_tv));

        ChoseCouponActivity first = couponPicker(a, 0);
        assertTrue(showsText(first, "满50减5") && showsText(first, "无门槛2.5元"));
        // The 满50减5 coupon is already applied to shop 2, so picking it for shop 1 is refused and
        // the total stays at 262.80.
        pickCoupon(a, first, "满50减5");
        waitUntil("the refusal", () -> "优惠券不可用".equals(toast()));
        assertEquals("￥262.80", b.subtotalTv.getText().toString());
    }
}
