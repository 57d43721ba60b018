/*
 * Checks the goods details screen against the test server's goods. The helper details opens the
 * screen for one goods id and waits until the unit text is filled, which marks the units as
 * loaded; chooseUnit then picks a unit through the popup sheet. The tests compare the shown
 * fields, switch units, check that a sold-out unit cannot be chosen, and toggle the favourite
 * while reading the member's favourites back from the server.
 */
package com.prirevex.xieji.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J12: goods details, choosing a unit, and saving the goods as a favourite. */
public class GoodsDetailsTest extends BrowseBase {

    static GoodsDetailsActivity details(int goodsId) {
        GoodsDetailsActivity a = open(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("goodsId", goodsId));
        // The screen is not ready until the unit text is non-empty, because that text is filled
        // from the units reply.
        waitUntil("the goods units", () -> !text(a, R.id.model_tv).isEmpty());
        return a;
    }

    /** Opens the unit sheet, taps the unit row and saves. */
    static void chooseUnit(GoodsDetailsActivity a, int row) {
        a.findViewById(R.id.model_rl).performClick();
        // popup() idles first, so the sheet opened by the tap above is the newest popup window.
        View sheet = popup();
        ((ViewGroup) sheet.findViewById(R.id.recy)).getChildAt(row).performClick();
        sheet.findViewById(R.id.commit_tv).performClick();
    }

    @Test
    public void detailsShowGoodsAndUnitChoiceAndFavouriteIsSaved() throws Exception {
        int me = login("13800000001");
        GoodsDetailsActivity a = details(1);
        // All the shown fields of goods 1 are joined with "|" so one comparison reports every
        // mismatch at once.
        assertEquals("海苔脆片|￥12.50|￥15.00|原味 40g|库存充足|" + a.getString(R.string.commodity_code) + "6901000000011", text(a, R.id.details) + "|" + text(a, R.id.price_tv)
                + "|" + text(a, R.id.old_price_tv) + "|" + text(a, R.id.model_tv) + "|" + text(a, R.id.stock_tv) + "|" + text(a, R.id.code));

        chooseUnit(a, 1);
        assertEquals("辣味 40g", text(a, R.id.model_tv));
        // After unit row 1 is chosen, the old price is hidden; choosing row 0 shows it again as
        // ￥15.00.
        assertFalse(a.findViewById(R.id.old_price_tv).isShown());
        chooseUnit(a, 0);
        assertEquals("原味 40g|￥15.00", text(a, R.id.model_tv) + "|" + text(a, R.id.old_price_tv));
        assertTrue(a.findViewById(R.id.old_price_tv).isShown());

        a.findViewById(R.id.points_rl).performClick();
        assertEquals("每消费1元得2积分", ((TextView) popup().findViewById(R.id.content_tv)).getText().toString());

        a.findViewById(R.id.collect_rl).performClick();
        // The favourite button toggles: the first tap adds goods 1 to the member's list on the
        // server, and the second removes it.
        waitUntil("the favourite on the server", () -> collected(me).contains("\"goodsId\":1"));
        a.findViewById(R.id.collect_rl).performClick();
        waitUntil("the favourite removed", () -> !collected(me).contains("\"goodsId\":1"));
    }

    /** With the units not loaded, the unit row and the cart button open nothing; the cart button asks for the units again. */
    @Test
    public void unitSheetsWaitForTheUnits() throws Exception {
        login("13800000101");
        // Only the first units request fails, so a later request for the units can succeed.
        server.failNext("goods-unit/get/");
        GoodsDetailsActivity a = open(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("goodsId", 1));
        a.findViewById(R.id.model_rl).performClick();
        a.findViewById(R.id.add_car_btn).performClick();
        idle();
        // After the failed load, the taps above opened no sheet, and the cart tap asked for the
        // units again, which filled the unit text.
        assertEquals("原味 40g", text(a, R.id.model_tv));
        a.findViewById(R.id.add_car_btn).performClick();
        // Now that the units are loaded, the cart tap opens the sheet, which shows the price of
        // the default unit.
        assertEquals("￥12.50", ((TextView) popup().findViewById(R.id.price_tv)).getText().toString());
    }

    private String collected(int me) {
        try {
            return http("GET", "api/app/member-collect/list/" + me + "/1/10", null);
        } catch (Exception e) {
            // Turns a failed request into an unchecked AssertionError, so the lambdas passed to
            // waitUntil need no throws clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void soldOutUnitCannotBePickedAndFavouriteNeedsLogin() {
        GoodsDetailsActivity a = details(2);
        assertEquals("500g|库存充足", text(a, R.id.model_tv) + "|" + text(a, R.id.stock_tv));
        // Row 1 is a sold-out unit: choosing it leaves the unit at "500g" and the price at ￥89.00.
        chooseUnit(a, 1);
        assertEquals("500g|￥89.00", text(a, R.id.model_tv) + "|" + text(a, R.id.price_tv));

        GoodsDetailsActivity scarce = details(6);
        assertEquals("库存紧张", text(scarce, R.id.stock_tv));
        // With scarce stock, the stock text changes and a stock image appears as well.
        assertEquals(true, scarce.findViewById(R.id.stock_img).isShown());

        // No member is logged in for this test, so the favourite tap opens the login screen
        // instead of saving.
        a.findViewById(R.id.collect_rl).performClick();
        next(a, LoginActivity.class);
    }
}
