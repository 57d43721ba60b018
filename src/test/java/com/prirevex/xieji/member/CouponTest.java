/*
 * Tests coupons. Coupons are claimed from the pending list, then seen in the received and expired
 * lists. An expired coupon is deleted, a coupon is picked per shop at checkout, and claims fail
 * once the coupon runs out and once the session ends. Server state is prepared through obj and
 * placeOrder. The coupon screen is opened again after a server-side change, so it loads the new
 * lists. Checkout and the coupon chooser are separate activities, and the chooser's result is
 * handed back by hand with giveBack.
 */
package com.prirevex.xieji.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ChoseCouponActivity;
import com.prirevex.xieji.activity.ConfitmOrderActivity;
import com.prirevex.xieji.activity.CouponActivity;
import com.prirevex.xieji.activity.LoginActivity;
import com.prirevex.xieji.entity.GetNewCoupon;
import com.prirevex.xieji.entity.getCouponByMemberId;
import com.prirevex.xieji.entity.listShop;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** J21: claim coupons, see mine and the expired ones, delete an expired one, choose one at checkout. */
public class CouponTest extends MemberJobBase {

    @Test
    public void claimedCouponIsMineThenLapsesAndIsDeleted() throws Exception {
        login("13800000021");
        CouponActivity a = open(CouponActivity.class, new Intent());
        // A new member holds no coupons yet, so the empty text is shown.
        assertTrue(showsText(a, a.getString(R.string.no_coupon)));
        click(root(a), R.id.pending_rl);
        // The pending tab lists coupons still open to claim; 旧券 must not be among them.
        assertNull(findText(root(a), "旧券"));
        click(row(root(a), "满50减5"), R.id.receive_button);
        assertEquals("领取成功", toast());
        // A claimed coupon leaves the pending list straight away.
        assertNull(findText(root(a), "满50减5"));
        click(root(a), R.id.received_rl);
        assertEquals("00", text(row(root(a), "满50减5"), R.id.price2_tv));
        // With nothing expired yet, the expired section stays hidden.
        assertFalse(a.findViewById(R.id.timed_rl).isShown());

        // Spent on an order (J15), the single-use coupon moves to the expired list.
        placeOrder("[{shopId:1,couponId:1,goodsInfoList:[{goodsId:2,unitId:201,buyNum:1}]}]");
        // A fresh screen is opened so the lists are read again after the order.
        a = open(CouponActivity.class, new Intent());
        assertTrue(a.findViewById(R.id.timed_rl).isShown());
        click(row(root(a), "满50减5"), R.id.close);
        assertEquals("删除成功", toast());
        assertFalse(a.findViewById(R.id.timed_rl).isShown());
        // After the delete, the server's expire array is empty as well as the view.
        assertEquals(0, obj("GET", "api/app/coupon/getCouponByMemberId/{m}").getAsJsonObject().getAsJsonArray("expire").size());
    }

    @Test
    public void couponChosenForAShopAtCheckoutIsTakenOffItsTotal() throws Exception {
        login("13800000022");
        // Coupons 1 and 2 are claimed through the API, so the chooser has something to offer.
        obj("POST", "api/app/coupon/receiveCoupon/{m}/1");
        obj("POST", "api/app/coupon/receiveCoupon/{m}/2");
        Bundle items = new Bundle();
        // The confirm screen reads a serializable list of listShop under "orderItem", inside the
        // "bundle" extra. Gson accepts the unquoted keys here.
        items.putSerializable("orderItem", new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{shopId:1,goodsInfoList:[{goodsId:1,unitId:101,buyNum:2}]}]", listShop[].class))));
        ConfitmOrderActivity order = open(ConfitmOrderActivity.class, new Intent().putExtra("bundle", items));

        // Two of unit 101 make the 25.00 order that chooseCoupon's comment assumes. Picking
        // 无门槛2.5元 shows -￥2.50 on the shop row.
        View shop = chooseCoupon(order, "无门槛2.5元");
        assertEquals("-￥2.50", text(shop, R.id.coupons_tv));

        shop = chooseCoupon(order, null);
        // Choosing no coupon clears the shop's coupon text to empty.
        assertEquals("", text(shop, R.id.coupons_tv));
    }

    /** Opens the shop's coupon list, which must not offer 满50减5 (a 25.00 order), and picks one (null: none). */
    private static View chooseCoupon(ConfitmOrderActivity order, String coupon) {
        // The shop row is found by its name 小蟹优选, and its choose-coupon entry starts
        // ChoseCouponActivity.
        click(row(root(order), "小蟹优选"), R.id.chose_coupon_rl);
        Intent toChoose = started(order, ChoseCouponActivity.class);
        ChoseCouponActivity choose = open(ChoseCouponActivity.class, toChoose);
        assertNull(findText(root(choose), "满50减5"));
        if (coupon == null) click(root(choose), R.id.do_not_use_coupon);
        else row(root(choose), coupon).performClick();
        // The chooser's result code and intent reach the order screen only through this hand-off.
        // The shop row is looked up again after it, so the caller reads the row as it now stands.
        giveBack(order, toChoose, choose);
        return row(root(order), "小蟹优选");
    }

    @Test
    public void claimRefusedWhenSoldOutMeanwhileAndLoginAskedOnceTheSessionEnds() throws Exception {
        login("13800000121");
        // The first member's token and id are kept, so they can be put back after the second
        // login.
        String token = App.token;
        int me = App.memberId;
        CouponActivity a = open(CouponActivity.class, new Intent());
        click(root(a), R.id.pending_rl);
        login("13800000221");
        // A second member claims coupon 3 while the open screen still lists its coupons as
        // claimable.
        obj("POST", "api/app/coupon/receiveCoupon/{m}/3");
        App.token = token;
        // Restoring the token and id makes the next tap claim as the first member.
        App.memberId = me;

        click(row(root(a), "满100减20"), R.id.receive_button);
        // The claim is refused with the sold-out-or-expired toast, even though the row was still
        // shown.
        assertEquals("优惠券已领完或已过期", toast());

        // The server logout ends the session behind the token the app still holds. The next claim
        // gets the expired-login toast and App.isLogin turns false.
        http("PUT", "api/app/member/logout/" + me, null);
        click(row(root(a), "满50减5"), R.id.receive_button);
        assertEquals("登录已失效，请重新登录", toast());
        assertFalse(App.isLogin);
        click(row(root(a), "满50减5"), R.id.receive_button);
        // A third tap, now logged out, starts LoginActivity.
        started(a, LoginActivity.class);
    }

    @Test
    public void couponWithoutDescriptionInARecycledRowShowsNoEarlierDescription() throws Exception {
        login("13800000321");
        obj("POST", "api/app/coupon/receiveCoupon/{m}/1");
        obj("POST", "api/app/coupon/receiveCoupon/{m}/2");
        // Coupons 1 and 2 are claimed and coupon 1 is spent. This gives a row in each of the three
        // lists: pending, received and expired.
        placeOrder("[{shopId:1,couponId:1,goodsInfoList:[{goodsId:2,unitId:201,buyNum:1}]}]");
        CouponActivity a = open(CouponActivity.class, new Intent());
        // Each call must return "", meaning the row drops the description it showed before rather
        // than keeping it.
        assertEquals("", rebindFirstRow(a, R.id.pending_recy, GetNewCoupon.class));
        assertEquals("", rebindFirstRow(a, R.id.received_recy, getCouponByMemberId.CouponBean.class));
        assertEquals("", rebindFirstRow(a, R.id.received_timed_recy, getCouponByMemberId.ExpireBean.class));
    }

    /** Binds the list's first row again, as a recycled row is, to a coupon with no description; returns the description shown. */
    @SuppressWarnings("unchecked")
    private static <T> String rebindFirstRow(CouponActivity a, int list, Class<T> coupon) {
        // The first row must show a description before the rebind; otherwise an empty result would
        // prove nothing.
        RecyclerView recy = a.findViewById(list);
        View first = recy.getChildAt(0);
        assertFalse(text(first, R.id.points2_tv).isEmpty());
        ((BaseQuickAdapter<T, ?>) recy.getAdapter()).setNewData(new ArrayList<>(Arrays.asList(new Gson().fromJson("{couponName:'新券'}", coupon))));
        idle();
        // assertSame proves the adapter rebound the existing view rather than making a new one.
        assertSame(first, recy.getChildAt(0));
        return text(first, R.id.points2_tv);
    }
}
