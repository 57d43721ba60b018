package com.prirevex.xieji.member;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.PointActivity;

import org.junit.Test;

/** J22: points history: a paid order earns twice its amount; a refund takes it back. */
public class PointTest extends MemberJobBase {
    /**
     * One unit 401 is worth 39.80 points, twice 19.90.
     */
    static final String COFFEE = "[{shopId:2,goodsInfoList:[{goodsId:4,unitId:401,buyNum:1}]}]";

    @Test
    public void paidOrderShowsAsIncomeAndInTheBalance() throws Exception {
        login("13800000023");
        // Points are only earned once the order is marked paid.
        server.markPaid(placeOrder(COFFEE));
        PointActivity a = open(PointActivity.class, new Intent());
        assertEquals("39.80", text(root(a), R.id.points_num_tv));
        assertEquals("+39.80", text(latest(a), R.id.income_tv));
        // An income row leaves its spending column empty.
        assertEquals("", text(latest(a), R.id.expenditure_tv));
    }

    @Test
    public void refundIsSpendingAndLeavesNothing() throws Exception {
        login("13800000123");
        int order = placeOrder(COFFEE);
        server.markPaid(order);
        http("POST", "api/app/v2/refund/order-refund/refund", "{\"orderId\":" + order + ",\"reason\":\"不想要了\"}");
        // The refund is asked for, then approved, before points are taken back.
        server.approveRefund(order);
        PointActivity a = open(PointActivity.class, new Intent());
        // 39.80 earned minus 39.80 taken back leaves 0.00; the latest row is the refund.
        assertEquals("0.00", text(root(a), R.id.points_num_tv));
        assertEquals("-39.80", text(latest(a), R.id.expenditure_tv));
        assertEquals("", text(latest(a), R.id.income_tv));
    }

    /** The second page comes when the list's end is reached; a list that has ended asks no more. */
    @Test
    public void secondPageLoadsAtTheEndAndAnEndedListAsksNoMore() throws Exception {
        login("13800000223");
        for (int k = 0; k < 12; k++) server.markPaid(placeOrder(COFFEE));
        PointActivity a = open(PointActivity.class, new Intent());
        RecyclerView recy = a.findViewById(R.id.recy);
        // Twelve records make 10 + 2 rows, so the second page was fetched when the list's end
        // showed.
        assertEquals(12, recy.getChildCount());

        // A thirteenth record added after the list has ended must not appear.
        server.markPaid(placeOrder(COFFEE));
        recy.getAdapter().notifyDataSetChanged();
        idle();
        assertEquals(12, recy.getChildCount());
    }

    /** A failed second page is asked for again when the failed row is tapped, not the page after it. */
    @Test
    public void retryAfterAFailedPageAsksForThatPage() throws Exception {
        login("13800000323");
        for (int k = 0; k < 12; k++) server.markPaid(placeOrder(COFFEE));
        // The default page size of 10 splits the twelve records 10 + 2.
        failedSecondPageIsAskedAgain("integral-record/list/\\d+/(\\d+)", () -> open(PointActivity.class, new Intent()).findViewById(R.id.recy), 10, 12);
    }

    private static View latest(PointActivity a) {
        // Child 0 is the newest record.
        return ((RecyclerView) a.findViewById(R.id.recy)).getChildAt(0);
    }
}
