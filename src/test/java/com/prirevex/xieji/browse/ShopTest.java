/*
 * Covers the shop page reached from goods details: shop info, hot goods, four sorted pages, search
 * and brand filter. A shop is opened either from goods 1's details or directly with a shopId in a
 * "bundle" extra. Local broadcasts for search and brand commit reload the pages, and
 * localReceivers counts registered receivers by reflection. The paging test serves one row a page
 * and fails chosen requests. It checks retries, that a late page answer is not added to a search
 * made meanwhile, and that a failed reload leaves a page empty.
 */
package com.prirevex.xieji.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.activity.ShopActivity;
import com.prirevex.xieji.fragment.Product2.PriceHighToLowFragment;
import com.prirevex.xieji.fragment.Product2.PriceLowToHighFragment;
import com.prirevex.xieji.fragment.Product2.PriorityPopularityFragment;
import com.prirevex.xieji.fragment.Product2.SalesPriorityFragment;
import com.prirevex.xieji.util.BoradcastType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** J30: the shop page opened from goods details, its sorted pages, search and brand filter. */
public class ShopTest extends BrowseBase {

    @Test
    public void shopShowsInfoHotGoodsAndFiltersItsGoods() {
        GoodsDetailsActivity goods = GoodsDetailsTest.details(1);
        goods.findViewById(R.id.changjia_rl).performClick();
        // The intent that goods details started is the one opened, so the shop shows the shop
        // those details point to.
        ShopActivity shop = open(ShopActivity.class, next(goods, ShopActivity.class));
        waitUntil("the shop", () -> showsText(shop, "小蟹优选") && showsText(shop, "牙膏"));
        // Phone and the two counters are joined with "|" into one string to check them together.
        assertEquals("400-100-2001|4|4", text(shop, R.id.shop_phone) + "|" + text(shop, R.id.num1) + "|" + text(shop, R.id.num2));
        ViewGroup hot = shop.findViewById(R.id.hot_recycler);
        assertEquals(asList("￥89.00", "￥12.50", "￥24.00", "￥15.80"), texts(hot, R.id.price));
        // The first hot goods, priced ￥89.00, opens goods 2.
        hot.getChildAt(0).performClick();
        nextGoods(shop, 2);

        assertEquals(asList("坚果礼盒", "海苔脆片", "柠檬气泡水", "牙膏"), names(shop, SalesPriorityFragment.class));
        ViewGroup sales = page(shop, SalesPriorityFragment.class).findViewById(R.id.recy);
        assertEquals("￥89.00", texts(sales, R.id.price_tv).get(0));
        sales.getChildAt(3).performClick();
        nextGoods(shop, 7);

        shop.findViewById(R.id.search_tv).performClick();
        // Searching with an empty field only shows the toast asking for input.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) shop.findViewById(R.id.search)).setText("海苔");
        shop.findViewById(R.id.search_tv).performClick();
        assertEquals(asList("海苔脆片"), names(shop, PriceLowToHighFragment.class));
        // After a search the button reads 清空, and tapping it again clears the field and the
        // filter.
        assertEquals("清空", text(shop, R.id.search_tv));
        shop.findViewById(R.id.search_tv).performClick();
        // Cleared text and a row count of 4 are checked together as "|4".
        assertEquals("|4", text(shop, R.id.search) + "|" + names(shop, PriceLowToHighFragment.class).size());

        shop.findViewById(R.id.brand_tv).performClick();
        View pop = popup();
        tapBrand(pop, 0);
        // Brands 0 and 2 are toggled; the label lists their names with a comma in tap order.
        tapBrand(pop, 2);
        pop.findViewById(R.id.commit_tv).performClick();
        assertEquals("良品铺,白雪", text(shop, R.id.brand_tv));
        assertEquals(asList("坚果礼盒", "海苔脆片", "牙膏"), names(shop, SalesPriorityFragment.class));
    }

    /** Each shop page asks for its own order: sales, popularity, price high to low, price low to high. */
    @Test
    public void shopPagesComeBackInTheirOrder() {
        Bundle b = new Bundle();
        b.putInt("shopId", 2);
        ShopActivity shop = open(ShopActivity.class, new Intent().putExtra("bundle", b));
        waitUntil("the shop", () -> showsText(shop, "家居好物馆"));
        assertEquals(asList("抽纸", "冷萃咖啡", "洗衣液"), names(shop, SalesPriorityFragment.class));
        assertEquals(asList("冷萃咖啡", "抽纸", "洗衣液"), names(shop, PriorityPopularityFragment.class));
        assertEquals(asList("洗衣液", "抽纸", "冷萃咖啡"), names(shop, PriceHighToLowFragment.class));
        assertEquals(asList("冷萃咖啡", "抽纸", "洗衣液"), names(shop, PriceLowToHighFragment.class));
    }

    /** Closing the brand popup with the X ends its receiver of brand toggles, as confirming does. */
    @Test
    public void closingTheBrandPopupEndsItsReceiver() throws Exception {
        Bundle b = new Bundle();
        b.putInt("shopId", 2);
        ShopActivity shop = open(ShopActivity.class, new Intent().putExtra("bundle", b));
        waitUntil("the shop", () -> showsText(shop, "家居好物馆"));
        // Only the count's change matters, so the receivers already registered by the open shop
        // are counted first.
        int receivers = localReceivers();
        shop.findViewById(R.id.brand_tv).performClick();
        popup().findViewById(R.id.close_img).performClick();
        // An equal count means the popup's receiver was unregistered when X closed it.
        assertEquals(receivers, localReceivers());
    }

    /**
     * On each shop page, one goods a page: a failed next page is asked for again when its failed
     * row is tapped, its answer is not added to a search made meanwhile, and a brand filter or
     * search whose reload fails leaves no old rows behind.
     */
    @Test
    public void eachPageRetriesAFailedPageAndEmptiesForANewQuery() {
        // One row a page, so each goods of shop 2 is its own page and each request can fail alone.
        server.setPageRows(1);
        Bundle b = new Bundle();
        b.putInt("shopId", 2);
        ShopActivity shop = open(ShopActivity.class, new Intent().putExtra("bundle", b));
        Object[][] pages = {
                {SalesPriorityFragment.class, 1, asList("抽纸", "冷萃咖啡", "洗衣液")},
                {PriorityPopularityFragment.class, 2, asList("冷萃咖啡", "抽纸", "洗衣液")},
                {PriceHighToLowFragment.class, 3, asList("洗衣液", "抽纸", "冷萃咖啡")},
                {PriceLowToHighFragment.class, 4, asList("冷萃咖啡", "抽纸", "洗衣液")}};
        Bundle none = new Bundle();
        none.putIntegerArrayList("brandIds", new ArrayList<>());
        Intent brands = new Intent(BoradcastType.ChoseShopBrandCommit).putExtra("bundle", none);
        Intent search = new Intent(BoradcastType.SearchShop).putExtra("str", "");
        for (Object[] p : pages) {
            Class<? extends Fragment> c = (Class<? extends Fragment>) p[0];
            // The pattern matches the page number and then this page's orders value, 1 to 4 for
            // the four sorts.
            String page = "\"current\":%d,.*\"orders\":" + p[1] + ",";
            RecyclerView recy = page(shop, c).findViewById(R.id.recy);
            server.failNext(String.format(page, 2));
            // An empty search broadcast reloads the page from page 1.
            LocalBroadcastManager.getInstance(shop).sendBroadcast(search);
            idle();
            ((BaseQuickAdapter<?, ?>) recy.getAdapter()).notifyLoadMoreToLoading();
            LocalBroadcastManager.getInstance(shop).sendBroadcast(search);
            // The three goods appear once each, in order, so the late answer was not added to the
            // new search's rows.
            assertEquals(p[2], names(shop, c));

            server.failNext(String.format(page, 2));
            LocalBroadcastManager.getInstance(shop).sendBroadcast(search);
            idle();
            // Shop 2 has three goods, so page 4 is the first page past the end.
            server.failNext(String.format(page, 4)); // a list that skipped a page would ask on for ever
            // Tapping the failed row asks for page 2 again, and the three goods then come back in
            // this page's order.
            retryLoadMore(recy);
            assertEquals(p[2], names(shop, c));

            for (Intent query : asList(brands, search)) {
                server.failNext(String.format(page, 1));
                LocalBroadcastManager.getInstance(shop).sendBroadcast(query);
                // For both a brand commit and a search, a failed page 1 must leave the page with
                // no rows.
                assertEquals(asList(), names(shop, c));
            }
        }
    }

    /** How many receivers the app's local broadcasts have. */
    private static int localReceivers() throws Exception {
        // Reads the private mReceivers field of LocalBroadcastManager by reflection and returns
        // its size.
        Field f = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        f.setAccessible(true);
        return ((List<?>) f.get(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()))).size();
    }
}
