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

    @Test
    public void paidOrderShowsAsIncomeAndInTheBalance() throws Exception {
        login("13800000023");
        server.markPaid(placeOrder("[{shopId:2,goodsInfoList:[{goodsId:4,unitId:401,buyNum:1}]}]"));
        PointActivity a = open(PointActivity.class, new Intent());
        assertEquals("39.80", text(root(a), R.id.points_num_tv));
        assertEquals("+39.80", text(latest(a), R.id.income_tv));
        assertEquals("", text(latest(a), R.id.expenditure_tv));
    }

    @Test
    public void refundIsSpendingAndLeavesNothing() throws Exception {
        login("13800000123");
        int order = placeOrder("[{shopId:2,goodsInfoList:[{goodsId:4,unitId:401,buyNum:1}]}]");
        server.markPaid(order);
        http("POST", "api/app/v2/refund/order-refund/refund", "{\"orderId\":" + order + ",\"reason\":\"不想要了\"}");
        server.approveRefund(order);
        PointActivity a = open(PointActivity.class, new Intent());
        assertEquals("0.00", text(root(a), R.id.points_num_tv));
        assertEquals("-39.80", text(latest(a), R.id.expenditure_tv));
        assertEquals("", text(latest(a), R.id.income_tv));
    }

    private static View latest(PointActivity a) {
        return ((RecyclerView) a.findViewById(R.id.recy)).getChildAt(0);
    }
}
