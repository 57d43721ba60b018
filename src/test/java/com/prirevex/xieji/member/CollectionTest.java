/*
 * Tests the favourites screen against the test server. Favourites are added through the HTTP API
 * and the screen is opened with everything loaded. Rows are then found by goods name, and after
 * each action both the view and the server's answer are checked. A unit is chosen through the
 * popup sheet that a row's specification entry opens, and a delete goes through the confirm popup.
 * The paging test sets the server's page size before it opens the screen.
 */
package com.prirevex.xieji.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.CollectionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J20: favourites: add to cart, change the unit on the row, delete. */
public class CollectionTest extends MemberJobBase {

    @Test
    public void favouriteGoesToCartInTheChosenUnitAndIsDeleted() throws Exception {
        login("13800000020");
        favour(1);
        favour(2);
        // open sets the activity up and runs idle before returning, so the list rows exist when
        // the assertions below look for them.
        CollectionActivity a = open(CollectionActivity.class, new Intent());
        // Before any choice is made, the row shows the unit 原味 40g.
        assertEquals("原味 40g", text(row(root(a), "海苔脆片"), R.id.specification_tv));
        chooseUnit(a, "海苔脆片", "辣味 40g");
        assertEquals("辣味 40g", text(row(root(a), "海苔脆片"), R.id.specification_tv));

        // The add-to-cart entry takes the unit the row now shows, not the one it started with.
        click(row(root(a), "海苔脆片"), R.id.add_car_rl);
        assertEquals(a.getString(R.string.add_shopcar_success), toast());
        // {m} becomes the member id in obj. The first cart record must carry unit 102 with
        // quantity 1: a single tap adds one piece of the unit chosen above.
        JsonObject line = obj("GET", "api/app/v2/cart/list/1/{m}/1").getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(102, line.get("unitId").getAsInt());
        assertEquals(1, line.get("buyNum").getAsInt());

        click(row(root(a), "坚果礼盒"), R.id.delete_rl);
        confirm();
        assertNull(findText(root(a), "坚果礼盒"));
        // Two favourites, minus the one deleted, leave a server total of 1.
        assertEquals(1, obj("GET", "api/app/member-collect/list/{m}/1/10").getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void soldOutUnitIsNotTakenAndTheEmptyListSaysSo() throws Exception {
        login("13800000120");
        favour(2);
        CollectionActivity a = open(CollectionActivity.class, new Intent());
        // Choosing 1kg and committing leaves 500g on the row, so that unit is not taken.
        chooseUnit(a, "坚果礼盒", "1kg");
        assertEquals("500g", text(row(root(a), "坚果礼盒"), R.id.specification_tv));

        click(row(root(a), "坚果礼盒"), R.id.delete_rl);
        confirm();
        // Deleting the only favourite empties the list, and the no_collection_yet text appears
        // instead.
        assertTrue(showsText(a, a.getString(R.string.no_collection_yet)));
    }

    /** A failed second page is asked for again on retry; a delete while it is missing reads the list anew, so nothing is skipped. */
    @Test
    public void aFailedOrShiftedPageIsReadAgain() throws Exception {
        login("13800000220");
        // Seven favourites, goods ids 1 to 7.
        for (int id = 1; id <= 7; id++) favour(id);
        // At five rows a page, seven favourites take two pages: 5, then 2.
        server.setPageRows(5);
        // The regex's group captures the page number. The lambda opens a fresh screen and returns
        // its list. 5 and 7 are the row counts of one page and of both pages.
        failedSecondPageIsAskedAgain("member-collect/list/\\d+/(\\d+)/", () -> open(CollectionActivity.class, new Intent()).findViewById(R.id.recy), 5, 7);

        // Only the next page-2 request fails, so this screen opens holding the first five rows.
        server.failNext("member-collect/list/\\d+/2/");
        CollectionActivity a = open(CollectionActivity.class, new Intent());
        RecyclerView recy = a.findViewById(R.id.recy);
        click(row(root(a), "牙膏"), R.id.delete_rl);
        confirm();
        // 7 favourites minus 1 deleted gives 6 rows. This count holds only if the item that moved
        // up into the first page is shown too.
        assertEquals(6, recy.getChildCount());
        assertTrue(showsText(a, "坚果礼盒"));
    }

    /**
     * Adds a favourite for App.memberId, so login must run first.
     */
    private void favour(int goodsId) throws Exception {
        http("POST", "api/app/member-collect/add?memberId=" + App.memberId + "&goodsId=" + goodsId, null);
    }

    private static void chooseUnit(CollectionActivity a, String goods, String unit) {
        click(row(root(a), goods), R.id.specification_rl);
        // The sheet is looked up after the click, so the latest popup window is the one this row
        // just opened.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(sheet, unit).performClick();
        click(sheet, R.id.commit_tv);
    }
}
