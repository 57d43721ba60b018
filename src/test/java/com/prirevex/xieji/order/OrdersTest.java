/*
 * Drives the order screens end to end under Robolectric. Two orders are placed through the
 * OrderJobBase helpers, and the server object moves one of them through paid and shipped. The test
 * then walks from that order's list row to its details screen, the tracking page, receipt and a
 * refund request, checking texts and button visibility at each step. A second test places twelve
 * orders and hands the paging check to failedSecondPageIsAskedAgain. The static helpers read a
 * button's visibility and fill the refund popup, and they assume a fixed shape for its view tree.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.LogisticsDetailsActivity;
import com.prirevex.xieji.activity.MyOrderActivity;
import com.prirevex.xieji.activity.OrderDetailsActivity;

import org.junit.Test;

/** J18: the order list, a shipped order's details, its logistics, receipt, then a refund request. */
public class OrdersTest extends OrderJobBase {

    @Test
    public void shippedOrderTrackedReceivedThenRefunded() throws Exception {
        login("13800000018");
        // placeOrder's reply carries an orderIds array; only its first id is kept, and the rest of
        // the test follows that order.
        int shipped = placeOrder(1, 3, 301, 2).getAsJsonArray("orderIds").get(0).getAsInt();
        server.markPaid(shipped);
        server.markShipped(shipped, "SF1234567");
        // The second order is only marked paid, so the list has a row in each of the two states
        // the wait below looks for.
        server.markPaid(placeOrder(2, 4, 401, 1).getAsJsonArray("orderIds").get(0).getAsInt());
        MyOrderActivity list = open(MyOrderActivity.class, null);
        View rows = list.findViewById(R.id.recy);
        // The rows are polled for both state texts before any tap, because a tap on a list that
        // has not loaded yet would find no row.
        waitUntil("the orders", () -> findText(rows, "准备中") != null && findText(rows, "已发货") != null);
        clickRow(rows, "已发货");

        OrderDetailsActivity d = follow(list, OrderDetailsActivity.class);
        View root = d.getWindow().getDecorView();
        waitUntil("the details", () -> text(root, R.id.order_state).equals(d.getString(R.string.shipped)));
        assertEquals(d.getString(R.string.order_expresson) + "SF1234567", text(root, R.id.logistics_number));
        // 48.00 is twice the 24.0 that PayTest expects for one unit of placeOrder(1, 3, 301, 1);
        // this order has two units.
        assertEquals("￥48.00", text(root, R.id.total_tv));
        assertEquals("330ml×6", text(d.findViewById(R.id.recy), R.id.unit_tv));
        // The three buttons are told apart by state. A shipped order shows the plain button and
        // btn3, receipt swaps btn3 for btn2, and a pending refund hides btn2, as the later
        // assertions check.
        assertTrue(shown(d, R.id.look_logistics_btn) && shown(d, R.id.look_logistics_btn3) && !shown(d, R.id.look_logistics_btn2));
        click(root, R.id.look_logistics_btn);
        LogisticsDetailsActivity track = follow(d, LogisticsDetailsActivity.class);
        WebView web = track.findViewById(R.id.web_view);
        // Only the end of the loaded address is checked, so the tracking page must carry the
        // number as its postid value.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("postid=SF1234567"));

        // root still belongs to the details screen d, so this tap goes there and not to the
        // tracking page; the state text is polled until it reads 已收货.
        click(root, R.id.look_logistics_btn3);
        waitUntil("received", () -> text(root, R.id.order_state).equals("已收货"));
        assertTrue(shown(d, R.id.look_logistics_btn2) && !shown(d, R.id.look_logistics_btn3));
        click(root, R.id.look_logistics_btn2);
        // An empty reason goes first to check that it is refused with a toast; the refund button
        // is then tapped again to reopen the input for the real reason.
        refundReason(d, "");
        assertEquals("请输入退货原因", toast());
        click(root, R.id.look_logistics_btn2);
        refundReason(d, "尺寸不合适");
        assertEquals("退款申请成功,等待商户审核", toast());
        waitUntil("refund pending", () -> text(root, R.id.order_state).equals("申请退款中"));
        assertTrue(!shown(d, R.id.look_logistics_btn2));
    }

    /** A failed second page is asked for again when the failed row is tapped, not the page after it. */
    @Test
    public void retryAfterAFailedPageAsksForThatPage() throws Exception {
        login("13800000118");
        // Twelve orders are placed, the same count as the 12 passed below.
        for (int k = 0; k < 12; k++) placeOrder(2, 4, 401, 1);
        // The supplier opens MyOrderActivity afresh and returns its list view each time it is
        // called. The pattern's capture group takes the last number of a list request path.
        failedSecondPageIsAskedAgain("order/list/\\d+/(\\d+)", () -> open(MyOrderActivity.class, null).findViewById(R.id.recy), 10, 12);
    }

    /**
     * True only for VISIBLE, so INVISIBLE and GONE both count as hidden; an id absent from the
     * layout makes findViewById give null, which throws NullPointerException.
     */
    static boolean shown(OrderDetailsActivity d, int id) {
        return d.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Types the reason into the refund input popup and confirms it. */
    static void refundReason(OrderDetailsActivity d, String reason) {
        ViewGroup content = d.findViewById(android.R.id.content);
        // The popup is taken to be the last child added to the content frame, with its form as
        // that child's first child and its confirm button as the form's last child. Any other
        // layout breaks these casts with ClassCastException.
        ViewGroup box = (ViewGroup) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        // Every EditText in the form gets the reason, so the helper does not depend on which child
        // holds the input.
        for (int i = 0; i < box.getChildCount(); i++) if (box.getChildAt(i) instanceof EditText) ((EditText) box.getChildAt(i)).setText(reason);
        ((Button) box.getChildAt(box.getChildCount() - 1)).performClick();
        idle();
    }
}
