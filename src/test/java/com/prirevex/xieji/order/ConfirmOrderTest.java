/*
 * Drives the order confirm screen, opened with the intent the cart would send, against the
 * server's quote. Each option changed on screen is followed by a wait for the subtotal from the
 * new answer. The first test walks address, postage, pickup, coupon and remark through to the pay
 * screen, then reads the placed order back. The second applies points and a coupon code. The third
 * checks that remarks stay with their shop when the cards are bound again in another order.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ConfitmOrderActivity;
import com.prirevex.xieji.activity.MyReceivingAddressActivity;
import com.prirevex.xieji.activity.PayActivity;
import com.prirevex.xieji.adapter.ConfirmShopAdapter;
import com.prirevex.xieji.databinding.ActivityConfirmOrderBinding;
import com.prirevex.xieji.util.Contact;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J15: choose the address, postage, pickup and a coupon, leave a remark, submit; totals come from the quote. */
public class ConfirmOrderTest extends OrderJobBase {

    @Test
    public void confirmWithAddressPostageCouponAndRemark() throws Exception {
        int member = login("13800000015");
        // The member receives coupon 2 first, which later appears in the picker as 无门槛2.5元.
        http("POST", "api/app/coupon/receiveCoupon/" + member + "/2", null);
        ConfitmOrderActivity a = open(ConfitmOrderActivity.class, confirmIntent(1, 1, 101, 2));
        ActivityConfirmOrderBinding b = binding(a);
        // Unit 101 ×2 at ￥12.50 is ￥25.00. The pickup step below shows that the remaining ￥10.00
        // of the ￥35.00 is the default postage.
        waitUntil("the quote", () -> b.subtotalTv.getText().toString().equals("￥35.00"));
        View goods = ((ViewGroup) b.recy.getChildAt(0).findViewById(R.id.recy)).getChildAt(0);
        // The goods line shows the sale price and the crossed-out price ￥15.00.
        assertEquals("￥12.50|￥15.00", text(goods, R.id.price_tv) + "|" + text(goods, R.id.del_price_tv));
        assertEquals(View.VISIBLE, b.noAddressRl.getVisibility());
        b.submitOrderBtn.performClick();
        // With no address, the empty-address card shows and submit is refused with a toast.
        assertEquals(a.getString(R.string.please_chose_address), toast());

        int address = addAddress(member, "Li");
        b.noAddressRl.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MyReceivingAddressActivity.class.getName(), pick.getComponent().getClassName());
        Bundle chosen = new Bundle();
        chosen.putInt("id", address);
        // The picker's answer is fed back by hand: the address id in a bundle, under the request
        // code Contact.choseAddress.
        shadowOf(a).receiveResult(pick, Contact.choseAddress, new Intent().putExtra("bundle", chosen));
        waitUntil("the address card", () -> b.addressNameTv.getText().toString().equals("Li"));

        b.mailingRl.performClick();
        View postage = popup();
        click(postage, R.id.unit_rl2);
        click(postage, R.id.commit_tv);
        // Postage option 2 costs 20, so 25 + 20 = ￥45.00. Pickup drops postage to give ￥25.00, and
        // switching back restores option 2 rather than the default.
        waitUntil("postage option 2", () -> b.subtotalTv.getText().toString().equals("￥45.00"));
        b.pickedUpSwitch.performClick();
        waitUntil("self pickup", () -> b.subtotalTv.getText().toString().equals("￥25.00"));
        b.pickedUpSwitch.performClick();
        waitUntil("express again", () -> b.subtotalTv.getText().toString().equals("￥45.00"));

        pickCoupon(a, couponPicker(a, 0), "无门槛2.5元");
        waitUntil("the coupon off", () -> b.subtotalTv.getText().toString().equals("￥42.50"));
        // The ￥2.50 coupon takes 45.00 to 42.50, and the shop card shows the discount.
        assertEquals("-￥2.50", text(b.recy.getChildAt(0), R.id.coupons_tv));

        ((android.widget.EditText) b.recy.getChildAt(0).findViewById(R.id.edit_remarks)).setText("请尽快发货");
        idle();
        b.submitOrderBtn.performClick();
        waitUntil("the pay screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        int orderId = pay.getBundleExtra("bundle").getIntegerArrayList("orderIds").get(0);
        // The pay screen receives the new order id and the amount due, 42.5. The order read back
        // keeps the remark, the coupon amount, postage 20 and the chosen address.
        assertEquals(42.5, pay.getBundleExtra("bundle").getDouble("orderNeedPay"), 0);
        JsonObject order = get("api/app/v2/order/item/" + orderId).getAsJsonObject("obj");
        assertEquals("请尽快发货", order.get("orderDesc").getAsString());
        assertEquals("2.50", order.get("couponsMoney").getAsString());
        assertEquals(20, order.get("postage").getAsDouble(), 0);
        // The address comes back as a JSON string, so the member name is cut out of it with a
        // regex.
        assertEquals("Li", order.get("address").getAsString().replaceAll(".*\"memberName\":\"([^\"]*)\".*", "$1"));
    }

    /** The coupon chooser gets the amount due; points and a coupon code come off it, and the order keeps both. */
    @Test
    public void pointsAndACouponCodeComeOffTheAmountDue() throws Exception {
        int member = login("13800000115");
        server.markPaid(placeOrder(2, 4, 401, 3).getAsJsonArray("orderIds").get(0).getAsInt());
        ConfitmOrderActivity a = open(ConfitmOrderActivity.class, confirmIntent(1, 1, 101, 2));
        ActivityConfirmOrderBinding b = binding(a);
        waitUntil("the quote", () -> b.subtotalTv.getText().toString().equals("￥35.00"));
        b.choseCouponRl.performClick();
        assertEquals(35.0, shadowOf(a).getNextStartedActivityForResult().intent.getDoubleExtra("price", 0), 0);

        b.integralEdit.setText(".");
        b.deductionBtn.performClick();
        idle();
        // A lone "." is not a number. Deduct resets the field to 0 and leaves ￥35.00.
        assertEquals("0|￥35.00", b.integralEdit.getText() + "|" + b.subtotalTv.getText());
        b.integralEdit.setText("50");
        b.deductionBtn.performClick();
        // 50 points take ￥0.50 off, so 35.00 becomes 34.50.
        waitUntil("50 points off", () -> b.subtotalTv.getText().toString().equals("￥34.50"));
        assertEquals("0.00", b.getJifen.getText().toString());
        b.couponCodeEdit.setText("XIEJI3");
        b.couponCodeApplyBtn.performClick();
        // The code XIEJI3 takes a further ￥3.00, so 34.50 becomes 31.50.
        waitUntil("the code off", () -> b.subtotalTv.getText().toString().equals("￥31.50"));

        b.pickedUpSwitch.performClick();
        // Pickup removes the ￥10 default postage, so 31.50 becomes 21.50, the amount the pay
        // screen must receive.
        waitUntil("self pickup", () -> b.subtotalTv.getText().toString().equals("￥21.50"));
        b.submitOrderBtn.performClick();
        waitUntil("the pay screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(21.5, shadowOf(a).getNextStartedActivity().getBundleExtra("bundle").getDouble("orderNeedPay"), 0);
        assertEquals(9.4, get("api/app/member-integral-record/list/" + member + "/1").getAsJsonObject("obj").get("total").getAsDouble(), 0.001);
    }

    @Test
    public void remarkTypedInARecycledShopCardStaysWithItsShop() throws Exception {
        login("13800000215");
        // Two shops with one line each: shop 1 gets unit 101 ×2 and shop 2 gets unit 401 ×1.
        ConfitmOrderActivity a = open(ConfitmOrderActivity.class, confirmIntent(1, 1, 101, 2, 2, 4, 401, 1));
        ActivityConfirmOrderBinding b = binding(a);
        waitUntil("both shops", () -> b.recy.getChildCount() == 2);
        remarks(b, 0).setText("请尽快发货");
        idle();
        // The cards are bound again the other way round, as recycled rows are: card 0 now holds shop 2.
        ConfirmShopAdapter shops = (ConfirmShopAdapter) b.recy.getAdapter();
        // The two items are swapped in a fresh list, so card 0 binds shop 2's data while reusing
        // the same remark field view.
        shops.setNewData(new ArrayList<>(List.of(shops.getItem(1), shops.getItem(0))));
        // This remark must land on shop 2, not on shop 1, whose text card 0 held before.
        remarks(b, 0).setText("放门口");
        idle();
        b.pickedUpSwitch.performClick();
        // Toggling pickup fetches a new quote and installs a new adapter. Waiting for a different
        // adapter instance marks the rebuild.
        waitUntil("the new quote", () -> b.recy.getAdapter() != shops);
        // After the rebuild, card 0 is shop 1 with its first remark and card 1 is shop 2 with 放门口.
        assertEquals("请尽快发货|放门口", remarks(b, 0).getText() + "|" + remarks(b, 1).getText());
    }

    /**
     * Reads the remark field of the shop card shown at that position in the list.
     */
    private static EditText remarks(ActivityConfirmOrderBinding b, int card) {
        return b.recy.getChildAt(card).findViewById(R.id.edit_remarks);
    }
}
