/*
 * Tests the messages screen. Claiming a coupon and placing an order each create a message. The
 * test reads one message, then takes the list activity through stop and restart so it reloads and
 * drops the unread marker. It then deletes the other message and turns push off. After each step
 * it checks the server's count, total or push status. It also checks that a failed page is retried
 * and that a banner's article opens from a bundle alone.
 */
package com.prirevex.xieji.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.InformationActivity;
import com.prirevex.xieji.activity.InformationDetalisActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J25: messages: read one (it stops showing unread), delete one, turn push off; a banner's article. */
public class MessageTest extends MemberJobBase {

    @Test
    public void messageIsReadThenDeletedAndPushTurnedOff() throws Exception {
        login("13800000025");
        obj("POST", "api/app/coupon/receiveCoupon/{m}/2");
        placeOrder("[{shopId:2,goodsInfoList:[{goodsId:4,unitId:401,buyNum:1}]}]");
        // The activity is built with an ActivityController rather than open, so the same instance
        // can be paused and resumed later.
        ActivityController<InformationActivity> c = Robolectric.buildActivity(InformationActivity.class, new Intent()).setup();
        idle();
        InformationActivity a = c.get();
        CompoundButton push = a.findViewById(R.id.information_switch);
        // Push starts switched on.
        assertTrue(push.isChecked());
        assertEquals("订单已提交", text(row(root(a), "订单已提交"), R.id.content_tv));
        // The style view marks a message as unread.
        assertTrue(row(root(a), "领券成功").findViewById(R.id.style).isShown());

        row(root(a), "领券成功").performClick();
        // The details screen is opened with the intent the row tap started.
        InformationDetalisActivity d = open(InformationDetalisActivity.class, started(a, InformationDetalisActivity.class));
        assertEquals("领券成功", text(root(d), R.id.toolbar_title));
        assertEquals("已领取优惠券：无门槛2.5元", text(root(d), R.id.content_tv).trim());
        // Pausing, stopping and restarting the list activity makes it load again, so the read
        // state shows.
        c.pause().stop().restart().start().resume();
        idle();
        assertFalse(row(root(a), "领券成功").findViewById(R.id.style).isShown());
        // With one of the two messages read, getNum returns 1.
        assertEquals(1, obj("GET", "api/app/message/getNum/{m}").getAsInt());

        click(row(root(a), "订单已提交"), R.id.delete_img);
        assertEquals(a.getString(R.string.delete_success), toast());
        assertNull(findText(root(a), "订单已提交"));
        // After the delete, one message is left on the server.
        assertEquals(1, obj("GET", "api/app/message/list/{m}/1").getAsJsonObject().get("total").getAsInt());

        push.performClick();
        idle();
        // One tap on the switch turns push off, and the server's pushStatus reads 0.
        assertEquals(0, obj("GET", "api/app/member/pushStatus/{m}").getAsInt());
    }

    /** A failed second page is asked for again when the failed row is tapped, not the page after it. */
    @Test
    public void retryAfterAFailedPageAsksForThatPage() throws Exception {
        login("13800000125");
        obj("POST", "api/app/coupon/receiveCoupon/{m}/2");
        // The claim and the order give two messages; at one row a page, they take two pages, hence
        // 1 and 2.
        placeOrder("[{shopId:2,goodsInfoList:[{goodsId:4,unitId:401,buyNum:1}]}]");
        server.setPageRows(1);
        failedSecondPageIsAskedAgain("message/list/\\d+/(\\d+)", () -> open(InformationActivity.class, new Intent()).findViewById(R.id.recy), 1, 2);
    }

    @Test
    public void homeBannerOpensItsArticle() {
        Bundle banner = new Bundle();
        banner.putInt("id", 1);
        banner.putInt("type", 1);
        // The details screen gets only a bundle holding id 1 and type 1, with no list screen
        // before it. The title, time and body below are those of article 1.
        InformationDetalisActivity d = open(InformationDetalisActivity.class, new Intent().putExtra("bundle", banner));
        assertEquals("新人礼包上线", text(root(d), R.id.toolbar_title));
        assertEquals("2024-05-01 10:00:00", text(root(d), R.id.time_tv));
        assertEquals("新用户注册即可领取优惠券。", text(root(d), R.id.content_tv).trim());
    }
}
