package com.prirevex.xieji.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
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
import com.prirevex.xieji.util.Contact;

import org.junit.Test;

/** J8: the product list, its sort tabs and its brand filter. */
public class ProductListTest extends BrowseBase {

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
        ActivityProductList list = open(ActivityProductList.class, nextList(main, Contact.TypeActiviyNavigation, 1, "限时特惠"));
        assertEquals("限时特惠", text(list, R.id.toolbar_title));
        assertEquals(asList("抽纸", "海苔脆片", "柠檬气泡水"), names(list, SalesPriorityFragment.class));
        ViewGroup rows = page(list, SalesPriorityFragment.class).findViewById(R.id.recy);
        assertEquals("￥12.50|￥15.00", texts(rows, R.id.price_tv).get(1) + "|" + texts(rows, R.id.old_price_tv).get(1));
        assertTrue(rows.getChildAt(1).findViewById(R.id.icon_img).isShown());

        list.findViewById(R.id.brand_tv).performClick();
        View pop = popup();
        tapBrand(pop, 1);
        tapBrand(pop, 2);
        pop.findViewById(R.id.commit_tv).performClick();
        assertEquals("良品铺,清风", text(list, R.id.brand_tv));
        assertEquals(asList("抽纸", "海苔脆片"), names(list, SalesPriorityFragment.class));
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
}
