package com.prirevex.xieji.order;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prirevex.xieji.App;
import com.prirevex.xieji.JobTestBase;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ChoseCouponActivity;
import com.prirevex.xieji.activity.ConfitmOrderActivity;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.databinding.ActivityConfirmOrderBinding;
import com.prirevex.xieji.entity.listShop;
import com.prirevex.xieji.util.Contact;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Helpers shared by the cart, order and payment job tests. */
abstract class OrderJobBase extends JobTestBase {

    static <T extends Activity> T open(Class<T> c, Intent intent) {
        // setup() runs create, start and resume before the helper idles.
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    /** Builds the activity the given one started last, checking its class. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> c) {
        // Robolectric removes the intent it returns here, so a second call yields the next started
        // screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        org.junit.Assert.assertEquals(c.getName(), next.getComponent().getClassName());
        return open(c, next);
    }

    static View popup() {
        // Only the most recent popup in the app is returned.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", p);
        return p.getContentView();
    }

    /** The list row (RecyclerView child) holding this text. */
    static View row(View root, String text) {
        // The text must sit inside a RecyclerView, because the walk climbs until the parent is
        // one.
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void clickRow(View root, String text) {
        row(root, text).performClick();
        idle();
    }

    /**
     * findText gives null when no view shows the text, so this asserts instead.
     */
    static TextView find(View root, String text) {
        TextView t = findText(root, text);
        assertNotNull("no view shows " + text, t);
        return t;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Taps the toolbar's navigation (back) button. */
    static void toolbarBack(Activity a) {
        android.view.ViewGroup bar = a.findViewById(R.id.toolbar);
        // Every ImageButton directly in the toolbar is clicked, and the navigation button is one.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        idle();
    }

    static String toast() {
        // The last toast stays until ShadowToast.reset, so a repeat cannot be told from an old
        // one.
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    JsonObject get(String path) throws Exception {
        return JsonParser.parseString(http("GET", path, null)).getAsJsonObject();
    }

    void addToCart(int member, int goods, int unit, int num) throws Exception {
        // The JSON is built by concatenation, so only numbers go in.
        http("POST", "api/app/v2/cart/add", "{\"memberId\":" + member + ",\"goodsId\":" + goods + ",\"unitId\":" + unit + ",\"buyNum\":" + num + "}");
    }

    /** Adds an address for the member on the server and returns its id. */
    int addAddress(int member, String name) throws Exception {
        // The query is not encoded, so the name must be plain. The new address must come first in
        // the list that is read back.
        http("POST", "api/app/member-address/add?memberId=" + member + "&memberName=" + name
                + "&receivePhone=13900000000&address=Road%201&state=&dictrictName=A,B,C&postalCode=100000", null);
        return get("api/app/member-address/list/" + member).getAsJsonArray("obj").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The intent J13 and J14 hand the confirm screen: per shop, (shopId, goodsId, unitId, count). */
    static Intent confirmIntent(int... v) {
        ArrayList<listShop> shops = new ArrayList<>();
        // Values come in groups of four, one shop with one line each. The length must be a
        // multiple of 4.
        for (int i = 0; i < v.length; i += 4) {
            listShop.GoodsInfoListBean line = new listShop.GoodsInfoListBean();
            line.setGoodsId(v[i + 1]);
            line.setUnitId(v[i + 2]);
            line.setBuyNum(v[i + 3]);
            listShop s = new listShop();
            s.setShopId(v[i]);
            s.setGoodsInfoList(new ArrayList<>(List.of(line)));
            shops.add(s);
        }
        Bundle b = new Bundle();
        b.putSerializable("orderItem", shops);
        return new Intent().putExtra("bundle", b);
    }

    /** On the confirm screen, opens the coupon picker of the shop card at this index and returns it (loaded). */
    static ChoseCouponActivity couponPicker(ConfitmOrderActivity a, int shop) throws Exception {
        ActivityConfirmOrderBinding b = binding(a);
        b.recy.getChildAt(shop).findViewById(R.id.chose_coupon_rl).performClick();
        // Peek leaves the request in place so pickCoupon can answer it.
        ChoseCouponActivity c = open(ChoseCouponActivity.class, shadowOf(a).peekNextStartedActivityForResult().intent);
        waitUntil("usable coupons", () -> c.findViewById(R.id.recy) != null && ((RecyclerView) c.findViewById(R.id.recy)).getAdapter() != null);
        return c;
    }

    /** Taps the coupon in the picker and hands its answer back to the confirm screen. */
    static void pickCoupon(ConfitmOrderActivity a, ChoseCouponActivity c, String name) {
        clickRow(c.getWindow().getDecorView(), name);
        // This takes the request that couponPicker peeked and returns the picker's result code and
        // intent to it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        idle();
    }

    /** Places a self-pickup order on the server (quote, then confirm) and returns the confirm answer's obj. */
    JsonObject placeOrder(int shop, int goods, int unit, int num) throws Exception {
        // The same body is quoted and then confirmed, and only the confirm answer is returned.
        String body = "{\"memberId\":" + App.memberId + ",\"receivingType\":" + Contact.receivingTypeSelfTaking
                + ",\"cartVo2s\":[{\"shopId\":" + shop + ",\"goodsInfoList\":[{\"goodsId\":" + goods + ",\"unitId\":" + unit + ",\"buyNum\":" + num + "}]}]}";
        http("POST", "api/app/v2/order/generator", body);
        return JsonParser.parseString(http("POST", "api/app/v2/order/confirm", body)).getAsJsonObject().getAsJsonObject("obj");
    }

    /** The Main screen opened on its cart tab, with the cart's rows shown (冷萃咖啡 among them); returns the tab's view. */
    static View cartTab() {
        MainActivity.show = true;
        // Type 1 opens the cart tab. The static flag is set before the screen is built.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("type", 1));
        View root = (View) main.findViewById(R.id.settle_accounts_btn).getParent().getParent();
        waitUntil("cart rows", () -> findText(root, "冷萃咖啡") != null);
        return root;
    }

    /** The intent the confirm screen hands PayActivity for this order. */
    static Intent payIntent(JsonObject placed) {
        Bundle b = new Bundle();
        b.putString("orderNo", placed.getAsJsonArray("orderNos").get(0).getAsString());
        // Only the first order's number and id are passed on.
        b.putDouble("orderNeedPay", placed.get("needPay").getAsDouble());
        b.putIntegerArrayList("orderIds", new ArrayList<>(List.of(placed.getAsJsonArray("orderIds").get(0).getAsInt())));
        return new Intent().putExtra("bundle", b);
    }

    @SuppressWarnings("unchecked")
    static <T> T binding(Object activity) throws Exception {
        // getDeclaredField searches only the activity's own class, not its superclasses.
        Field f = activity.getClass().getDeclaredField("binding");
        f.setAccessible(true);
        return (T) f.get(activity);
    }

    /** The member's cart on the server, as "unitId×count" joined by spaces. */
    String serverCart() throws Exception {
        // Only page 1 of the cart is read. An empty cart gives "".
        StringBuilder s = new StringBuilder();
        get("api/app/v2/cart/list/1/" + App.memberId + "/1").getAsJsonObject("obj").getAsJsonArray("records")
                .forEach(e -> s.append(s.length() == 0 ? "" : " ").append(e.getAsJsonObject().get("unitId").getAsInt())
                        .append("×").append(e.getAsJsonObject().get("buyNum").getAsInt()));
        return s.toString();
    }
}
