/*
 * Exercises the cart tab against the test server. Rows are checked to build the total, counts and
 * units are changed through popups, a row is favourited and deleted, and the checked row is
 * settled into the confirm screen's intent. After each change the shown total and serverCart() are
 * compared, so screen and server must agree. Two more tests cover a count broadcast that carries
 * no count and the retry of a cart page that failed to load.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ConfitmOrderActivity;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.entity.listShop;
import com.prirevex.xieji.util.BoradcastType;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** J14: the cart tab — check, select all, count, unit, favourite, delete, settle, with the total. */
public class CartTest extends OrderJobBase {

    @Test
    public void manageCartAndSettle() throws Exception {
        int member = login("13800000014");
        // Unit 101 ×2 and unit 401 ×1 are put in the server cart before the screen opens, so the
        // first load shows both rows.
        addToCart(member, 1, 101, 2);
        addToCart(member, 4, 401, 1);
        MainActivity.show = true;
        MainActivity main = open(MainActivity.class, new Intent().putExtra("type", 1));
        View root = (View) main.findViewById(R.id.settle_accounts_btn).getParent().getParent();
        waitUntil("cart rows", () -> findText(root, "海苔脆片") != null && findText(root, "冷萃咖啡") != null);

        // Settling with nothing checked is refused with a toast.
        click(root, R.id.settle_accounts_btn);
        assertEquals(main.getString(R.string.please_chose_goods), toast());
        View nori = row(root, "海苔脆片");
        click(nori, R.id.view);
        // With only the nori row checked, 2 × ￥12.50 = ￥25.00. Checking all adds ￥9.90 of coffee,
        // giving ￥34.90.
        assertEquals("￥25.00", text(root, R.id.money_tv));
        click(root, R.id.all_check);
        assertEquals("￥34.90", text(root, R.id.money_tv));
        assertTrue(((android.widget.CheckBox) root.findViewById(R.id.all_check)).isChecked());

        click(nori, R.id.num_rl);
        View num = popup();
        click(num, R.id.add_rl);
        click(num, R.id.confirm_tv);
        // The popup raises 2 to 3. The total becomes 3 × 12.50 + 9.90 = ￥47.40, and the server
        // line is updated in place to 101×3.
        waitUntil("new count", () -> "3".equals(text(row(root, "海苔脆片"), R.id.num_tv)));
        assertEquals("￥47.40", text(root, R.id.money_tv));
        assertEquals("401×1 101×3", serverCart());

        click(row(root, "海苔脆片"), R.id.specification_rl);
        View units = popup();
        clickRow(units, "辣味 40g");
        click(units, R.id.commit_tv);
        waitUntil("unit change", () -> findText(root, "辣味 40g") != null);
        // The count of 3 moves to unit 102, replacing the 101 line rather than adding one.
        assertEquals("401×1 102×3", serverCart());

        click(row(root, "冷萃咖啡"), R.id.more_ll);
        click(popup(), R.id.add_collection_tv);
        assertEquals(main.getString(R.string.add_success), toast());
        // The favourite shows up as goods 4 in the first record of the member's collection list.
        assertEquals(4, get("api/app/member-collect/list/" + member + "/1/10").getAsJsonObject("obj")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("goodsId").getAsInt());

        click(row(root, "海苔脆片"), R.id.more_ll);
        click(popup(), R.id.delete_tv);
        // Delete first asks in a dialog. Only its commit removes the row and the server line.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.commit_tv);
        waitUntil("row removed", () -> findText(root, "海苔脆片") == null);
        assertEquals("401×1", serverCart());

        row(root, "冷萃咖啡").performClick();
        // Tapping the row body opens goods details for goods 4, while R.id.view toggles the row's
        // check.
        assertEquals(4, shadowOf(main).getNextStartedActivity().getIntExtra("goodsId", 0));
        click(row(root, "冷萃咖啡"), R.id.view);
        assertEquals("￥9.90", text(root, R.id.money_tv));
        click(root, R.id.settle_accounts_btn);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfitmOrderActivity.class.getName(), next.getComponent().getClassName());
        // The confirm screen gets the checked lines grouped per shop in a serialized list. Here
        // the coffee line sits in shop 2 and carries its server cart id.
        @SuppressWarnings("unchecked")
        List<listShop> items = (List<listShop>) next.getBundleExtra("bundle").getSerializable("orderItem");
        assertEquals(2, items.get(0).getShopId());
        assertEquals(401, items.get(0).getGoodsInfoList().get(0).getUnitId());
        assertTrue(items.get(0).getGoodsInfoList().get(0).getCartId() > 0);
    }

    /** A count broadcast without a count (the server keeps the stored one) leaves the row's count and the total. */
    @Test
    public void countBroadcastWithoutACountKeepsTheRow() throws Exception {
        addToCart(login("13800000015"), 4, 401, 3);
        View root = cartTab();
        click(root, R.id.all_check);
        LocalBroadcastManager.getInstance(root.getContext()).sendBroadcast(new Intent(BoradcastType.ChangeCartNum).putExtra("position", 0));
        // Waiting for the updateNum request proves the broadcast was handled before the row and
        // total are read.
        waitUntil("the update", () -> server.asked().stream().anyMatch(l -> l.contains("cart/updateNum")));
        settle(500);
        assertEquals("3", text(row(root, "冷萃咖啡"), R.id.num_tv));
        assertEquals("￥29.70", text(root, R.id.money_tv));
    }

    /** The cart reloaded (refresh broadcast), its next page fails, and a retry asks for that page again. */
    @Test
    public void retryAfterAFailedPageAsksForThatPage() throws Exception {
        addToCart(login("13800000016"), 4, 401, 1);
        View root = cartTab();
        settle(500);
        // Pages asked earlier are counted, so only the requests caused by the refresh are
        // compared. The pattern captures the page number.
        int before = pagesAsked("cart/list/1/\\d+/(\\d+)").size();
        // Only page 2 is made to fail; page 1 of the reload still succeeds.
        server.failNext("cart/list/1/\\d+/2");
        LocalBroadcastManager.getInstance(root.getContext()).sendBroadcast(new Intent(BoradcastType.RefreshCar));
        // before + 2 means the reload asked page 1 and then the failing page 2.
        waitUntil("the failed next page", () -> pagesAsked("cart/list/1/\\d+/(\\d+)").size() == before + 2);
        settle(500);
        retryLoadMore(root.findViewById(R.id.recy));
        waitUntil("the retry", () -> pagesAsked("cart/list/1/\\d+/(\\d+)").size() == before + 3);
        List<Integer> pages = pagesAsked("cart/list/1/\\d+/(\\d+)");
        // The retry must ask for page 2 again, not move on to page 3 or restart at page 1.
        assertEquals(List.of(1, 2, 2), pages.subList(before, pages.size()));
    }
}
