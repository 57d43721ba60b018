/*
 * Pays for orders through PayActivity and checks each payment choice. The card and Alipay choices
 * end in toasts and leave the order unpaid. A WeChat reply is imitated by building
 * WXPayEntryActivity and calling onResp with a PayResp. After the server object marks the order
 * paid, code 0 closes both screens and opens PaySuccessActivity, which shows the order number and
 * the stored email; cancel and error codes close both screens and start nothing. orderStatus reads
 * the order's status from the API, so each test compares -1 before payment with 1 after.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.MyOrderActivity;
import com.prirevex.xieji.activity.PayActivity;
import com.prirevex.xieji.activity.PaySuccessActivity;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;
import com.prirevex.xieji.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J16: pay an order; card needs a card, Alipay stays unpaid, WeChat answers paid and leads to the success screen. */
public class PayTest extends OrderJobBase {

    @Test
    public void payByWeChatAfterCardAndAlipayFail() throws Exception {
        login("13800000016");
        // The success screen's email line is checked against this value, so it is stored before
        // any screen opens.
        SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), Contact.UserEmail, "13800000016");
        JsonObject placed = placeOrder(1, 3, 301, 1);
        int orderId = placed.getAsJsonArray("orderIds").get(0).getAsInt();
        // The success screen must repeat the orderNos entry; orderId is used only for the API
        // calls.
        String orderNo = placed.getAsJsonArray("orderNos").get(0).getAsString();
        PayActivity pay = open(PayActivity.class, payIntent(placed));
        View root = pay.getWindow().getDecorView();
        // This screen shows one decimal place (24.0), while the details screen in OrdersTest shows
        // two.
        assertEquals("￥24.0", text(root, R.id.price));

        // The card choice toasts at once, so toast() is read without waiting; the Alipay answer
        // comes later and is polled.
        click(root, R.id.bank_card_check);
        click(root, R.id.pay_btn);
        assertEquals("请添加新卡进行支付", toast());
        click(root, R.id.ali_pay_check);
        click(root, R.id.pay_btn);
        waitUntil("Alipay's answer", () -> "您已取消付款!".equals(toast()));
        click(root, R.id.wx_check);
        click(root, R.id.pay_btn);
        // Tapping pay with WeChat chosen leaves the order at -1; it becomes paid only when the
        // server object marks it below.
        assertEquals(-1, orderStatus(orderId));

        server.markPaid(orderId);
        // The WeChat callback is imitated by building the entry activity directly and handing it a
        // PayResp; errCode 0 is the SDK's success code.
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        wx.onResp(resp);
        // pay.isFinishing shows that the WeChat callback also closes the pay screen, not only the
        // entry activity.
        assertTrue(pay.isFinishing() && wx.isFinishing());
        PaySuccessActivity done = follow(wx, PaySuccessActivity.class);
        assertEquals(orderNo, text(done.getWindow().getDecorView(), R.id.order_no_tv));
        assertEquals("13800000016", text(done.getWindow().getDecorView(), R.id.email_tv));
        assertEquals(1, orderStatus(orderId));
        // The toolbar back arrow on the success screen must lead to the order list, as follow
        // checks.
        toolbarBack(done);
        follow(done, MyOrderActivity.class);
    }

    @Test
    public void weChatCancelOrErrorClosesPayUnpaid() throws Exception {
        login("13800000116");
        JsonObject placed = placeOrder(1, 3, 301, 1);
        // -2 is the WeChat SDK's user-cancel code and -1 its general error; each code pairs with
        // the toast at the same index.
        int[] codes = {-2, -1};
        String[] toasts = {"您已取消付款!", "-1参数错误!"};
        for (int i = 0; i < 2; i++) {
            // A new PayActivity is opened in each round, because the callback finished the
            // previous one.
            PayActivity pay = open(PayActivity.class, payIntent(placed));
            click(pay.getWindow().getDecorView(), R.id.pay_btn);
            WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = codes[i];
            wx.onResp(resp);
            assertEquals(toasts[i], toast());
            assertTrue(pay.isFinishing() && wx.isFinishing());
            // A failed reply starts no activity, unlike code 0, which starts PaySuccessActivity.
            assertEquals(null, shadowOf(wx).getNextStartedActivity());
        }
        assertEquals(-1, orderStatus(placed.getAsJsonArray("orderIds").get(0).getAsInt()));
    }

    /**
     * Reads obj.status from the order item endpoint; the tests expect -1 for unpaid and 1 for
     * paid.
     */
    int orderStatus(int id) throws Exception {
        return get("api/app/v2/order/item/" + id).getAsJsonObject("obj").get("status").getAsInt();
    }
}
