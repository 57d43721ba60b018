/*
 * Covers the product list screen: its four sort tabs, the brand filter popup, the empty notice,
 * and paging with retry. The list helper opens the screen directly with a type, a foreign id and a
 * title in a "bundle" extra. The other path opens it from a Home navigation item. The last test
 * makes the server return one goods per page and fail chosen requests. It then sends brand
 * broadcasts to reload each tab and checks that a failed page is asked for again, never skipped,
 * and that a failed reload leaves the tab empty.
 */
package com.prirevex.xieji.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ActivityProductList;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.activity.SearchActivity;
import com.prirevex.xieji.fragment.HomeFragment;
import com.prirevex.xieji.fragment.Product.PriceHighToLowFragment;
import com.prirevex.xieji.fragment.Product.PriceLowToHighFragment;
import com.prirevex.xieji.fragment.Product.PriorityPopularityFragment;
import com.prirevex.xieji.fragment.Product.SalesPriorityFragment;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;

import org.junit.Test;

import java.util.ArrayList;

/** J8: the product list, its sort tabs and its brand filter. */
public class ProductListTest extends BrowseBase {

    /**
     * Wraps type, fkId and a fixed title "t" in a Bundle under the "bundle" extra, the shape the
     * screen is opened with here.
     */
    static ActivityProductList list(int type, int fkId) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putInt("fkId", fkId);
        b.putString("title", "t");
        return open(ActivityProductList.class, new Intent().putExtra("bundle", b));
    }

    @Test
    public void activityListFiltersByBrandAndOpensGoods() {
        MainActivity main = open(MainActivity.class, null);
        waitUntil("the home navigation", () -> showsText(main, "限时特惠"));
        clickItem(page(main, HomeFragment.class).findViewById(R.id.grid), 0);
        // The intent checked by nextList is the one opened, so the list runs with what the Home
        // grid sent: type activity navigation, fkId 1.
        ActivityProductList list = open(ActivityProductList.class, nextList(main, Contact.TypeActiviyNavigation, 1, "限时特惠"));
        assertEquals("限时特惠", text(list, R.id.toolbar_title));
        assertEquals(asList("抽纸", "海苔脆片", "柠檬气泡水"), names(list, SalesPriorityFragment.class));
        ViewGroup rows = page(list, SalesPriorityFragment.class).findViewById(R.id.recy);
        // Row 1's current and old price are joined with "|" into one string, here ￥12.50 against
        // ￥15.00.
        assertEquals("￥12.50|￥15.00", texts(rows, R.id.price_tv).get(1) + "|" + texts(rows, R.id.old_price_tv).get(1));
        assertTrue(rows.getChildAt(1).findViewById(R.id.icon_img).isShown());

        list.findViewById(R.id.brand_tv).performClick();
        View pop = popup();
        // Brands 1 and 2 are toggled; the label then lists their names joined by a comma, in tap
        // order.
        tapBrand(pop, 1);
        tapBrand(pop, 2);
        pop.findViewById(R.id.commit_tv).performClick();
        assertEquals("良品铺,清风", text(list, R.id.brand_tv));
        assertEquals(asList("抽纸", "海苔脆片"), names(list, SalesPriorityFragment.class));
        // The same two goods come back reversed on the low-to-high tab, so each tab applies the
        // filter with its own order.
        assertEquals(asList("海苔脆片", "抽纸"), names(list, PriceLowToHighFragment.class));
        ((ViewGroup) page(list, PriceLowToHighFragment.class).findViewById(R.id.recy)).getChildAt(1).performClick();
        nextGoods(list, 5);

        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_search, 0);
        next(list, SearchActivity.class);
    }

    /** Each tab asks for its own order: sales, popularity, price high to low, price low to high. */
    @Test
    public void tabsComeBackInTheirOrder() {
        ActivityProductList list = list(Contact.ClassfiyType, 1);
        waitUntil("the list", () -> names(list, SalesPriorityFragment.class).size() == 4);
        assertEquals(asList("坚果礼盒", "冷萃咖啡", "海苔脆片", "柠檬气泡水"), names(list, SalesPriorityFragment.class));
        assertEquals(asList("冷萃咖啡", "坚果礼盒", "柠檬气泡水", "海苔脆片"), names(list, PriorityPopularityFragment.class));
        assertEquals(asList("坚果礼盒", "柠檬气泡水", "海苔脆片", "冷萃咖啡"), names(list, PriceHighToLowFragment.class));
        assertEquals(asList("冷萃咖啡", "海苔脆片", "柠檬气泡水", "坚果礼盒"), names(list, PriceLowToHighFragment.class));
    }

    /** A brand's list hides the brand filter, and a brand with no goods shows the empty notice. */
    @Test
    public void brandListHasNoFilterAndEmptyListSaysSo() {
        ActivityProductList list = list(Contact.TypeBrand, 7);
        idle();
        assertFalse(list.findViewById(R.id.brand_tv).isShown());
        assertTrue(showsText(list, list.getString(R.string.no_related_products)));
    }

    /**
     * On each tab, one goods a page: a failed next page is asked for again when its failed row is
     * tapped, and a brand filter whose reload fails leaves no old rows behind.
     */
    @Test
    public void eachTabRetriesAFailedPageAndEmptiesForANewFilter() {
        // With one row a page, four goods take four pages, so every load-more request can be made
        // to fail on its own.
        server.setPageRows(1);
        ActivityProductList list = list(Contact.ClassfiyType, 1);
        Object[][] tabs = {
                {SalesPriorityFragment.class, "goodsVirtualSales\",\"orderBy\":\"desc", asList("坚果礼盒", "冷萃咖啡", "海苔脆片", "柠檬气泡水")},
                {PriorityPopularityFragment.class, "population\",\"orderBy\":\"desc", asList("冷萃咖啡", "坚果礼盒", "柠檬气泡水", "海苔脆片")},
                {PriceHighToLowFragment.class, "showPrice\",\"orderBy\":\"desc", asList("坚果礼盒", "柠檬气泡水", "海苔脆片", "冷萃咖啡")},
                {PriceLowToHighFragment.class, "showPrice\",\"orderBy\":\"asc", asList("冷萃咖啡", "海苔脆片", "柠檬气泡水", "坚果礼盒")}};
        Bundle none = new Bundle();
        none.putIntegerArrayList("brandIds", new ArrayList<>());
        Intent brands = new Intent(BoradcastType.ChoseBrandCommit).putExtra("bundle", none);
        for (Object[] tab : tabs) {
            Class<? extends Fragment> c = (Class<? extends Fragment>) tab[0];
            // The pattern matches a request body with the page number followed by this tab's sort
            // field and direction; the escaped quotes match the JSON between them.
            String page = "\"current\":%d,.*" + tab[1];
            // Page 2 is set to fail before the reload, so the first load-more after it fails and
            // leaves a failed row.
            server.failNext(String.format(page, 2));
            // An empty brandIds list reloads every tab with no brand filter.
            LocalBroadcastManager.getInstance(list).sendBroadcast(brands);
            idle();
            server.failNext(String.format(page, 5)); // a list that skipped a page would ask on for ever
            // Tapping the failed row must ask for page 2 again; with pages 2, 3 and 4 then served,
            // all four goods arrive in this tab's order.
            retryLoadMore(page(list, c).findViewById(R.id.recy));
            assertEquals(tab[2], names(list, c));

            // Page 1 of the next reload fails, and the tab must then show no rows at all rather
            // than the ones it had.
            server.failNext(String.format(page, 1));
            LocalBroadcastManager.getInstance(list).sendBroadcast(brands);
            assertEquals(asList(), names(list, c));
        }
    }
}
