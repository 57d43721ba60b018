/*
 * Places eight single-line pickup orders and moves each through its own sequence of server-side
 * steps. For each order it then checks the label in the order list, the state in the details
 * screen and which of the three logistics buttons are visible. The steps, labels and buttons
 * arrays run in parallel, one entry per order.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.MyOrderActivity;
import com.prirevex.xieji.activity.OrderDetailsActivity;

import org.junit.Test;

/** Rules under J18: the status label in the list and details, and which buttons (logistics, refund, receipt) show, per state. */
public class OrderStatusTest extends OrderJobBase {

    @Test
    public void labelsAndButtonsFollowStatusAndRefundState() throws Exception {
        login("13800000118");
        // steps: p paid, s shipped, r received, f refund asked, a approved, j rejected
        String[] steps = {"", "p", "ps", "psr", "pf", "pfa", "psfj", "pfj"};
        String[] listLabel = {"未支付", "准备中", "已发货", "已收货", "申请退款中", "已退款", "退款被驳回,订单已发货", "退款被驳回,订单准备中"};
        // Each entry lists, as digits 1 to 3, which of look_logistics_btn, btn2 and btn3 are
        // visible; an empty entry means none.
        String[] buttons = {"", "2", "13", "2", "", "", "13", ""};
        String[] orderNo = new String[steps.length];
        int[] ids = new int[steps.length];
        for (int i = 0; i < steps.length; i++) {
            JsonObject placed = placeOrder(2, 4, 401, 1);
            ids[i] = placed.getAsJsonArray("orderIds").get(0).getAsInt();
            orderNo[i] = placed.getAsJsonArray("orderNos").get(0).getAsString();
            // Step letters are applied in order, so "psfj" pays, ships, asks for a refund and then
            // has it rejected.
            for (char c : steps[i].toCharArray()) step(c, ids[i]);
        }
        MyOrderActivity list = open(MyOrderActivity.class, null);
        // The list is awaited until the first order's row, labelled with the order_en string plus
        // its number, appears.
        waitUntil("the orders", () -> findText(list.getWindow().getDecorView(), list.getString(R.string.order_en) + orderNo[0]) != null);
        for (int i = 0; i < steps.length; i++) {
            View row = row(list.getWindow().getDecorView(), list.getString(R.string.order_en) + orderNo[i]);
            assertEquals(listLabel[i], text(row, R.id.type_tv));
            OrderDetailsActivity d = open(OrderDetailsActivity.class, new Intent().putExtra("id", ids[i]));
            // For orders that are only paid or only shipped, the details screen uses its own
            // strings. Every other state shows the same text as the list.
            String state = i == 1 ? d.getString(R.string.wait) : i == 2 ? d.getString(R.string.shipped) : listLabel[i];
            waitUntil("details of " + steps[i], () -> text(d.getWindow().getDecorView(), R.id.order_state).equals(state));
            String shown = "";
            int[] ids3 = {R.id.look_logistics_btn, R.id.look_logistics_btn2, R.id.look_logistics_btn3};
            // Each visible button appends its 1-based position, so with only the first and third
            // visible the result is "13".
            for (int k = 0; k < 3; k++) if (d.findViewById(ids3[k]).getVisibility() == View.VISIBLE) shown += k + 1;
            assertEquals("buttons at " + listLabel[i], buttons[i], shown);
        }
    }

    void step(char c, int id) throws Exception {
        if (c == 'p') server.markPaid(id);
        if (c == 's') server.markShipped(id, "YT" + id);
        if (c == 'r') http("POST", "api/app/v2/order/receiving/" + id, null);
        if (c == 'f') http("POST", "api/app/v2/refund/order-refund/refund", "{\"orderId\":" + id + ",\"reason\":\"x\"}");
        if (c == 'a') server.approveRefund(id);
        if (c == 'j') server.rejectRefund(id);
    }
}
