/*
 * Checks the Category tab of the main screen against the test server's data. The helper categories
 * switches the pager to tab 1 and waits for three left-hand entries: the brand wall plus two
 * categories. The tests then tap brands, subcategories and category images and check the
 * product-list intent that each tap starts. They also send the ToClassify local broadcast, before
 * and after the categories load, and after the screen is destroyed.
 */
package com.prirevex.xieji.browse;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.activity.SearchActivity;
import com.prirevex.xieji.fragment.ClassifyFragment;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J7: the Category tab, its brand wall and its categories, each leading to a product list. */
public class CategoryTest extends BrowseBase {

    /**
     * Taps navigation item 1 and checks that the pager moved there before it reads the page.
     */
    private static View categories(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        View page = page(main, ClassifyFragment.class);
        // The count of 3 is the brand-wall entry plus the two categories the server returns, so
        // the wait ends only when the list has loaded.
        waitUntil("the categories", () -> ((ViewGroup) page.findViewById(R.id.recy_left)).getChildCount() == 3);
        return page;
    }

    private static List<String> gridNames(AdapterView<?> grid) {
        List<String> out = new ArrayList<>();
        // Each grid cell is built fresh from the adapter, and the first R.id.tv text in it is
        // taken as that cell's name.
        for (int k = 0; k < grid.getCount(); k++) out.add(names((ViewGroup) grid.getAdapter().getView(k, null, grid)).get(0));
        return out;
    }

    @Test
    public void brandsAndCategoriesOpenTheirLists() {
        MainActivity main = open(MainActivity.class, null);
        View page = categories(main);
        ViewGroup left = page.findViewById(R.id.recy_left);
        assertEquals(asList(main.getString(R.string.brand_wall), "食品", "日用"), names(left));

        AdapterView<?> recommended = page.findViewById(R.id.grid);
        assertEquals(asList("Acme", "清风"), gridNames(recommended));
        clickItem(recommended, 1);
        // Tapping cell 1 of the recommended grid, "清风", starts a brand list with brand id 3 and
        // that name as the title.
        nextList(main, Contact.TypeBrand, 3, "清风");
        ViewGroup wall = page.findViewById(R.id.right_ll_recy);
        // Wall row 2 is the L group, whose cells are 良品铺 and 蓝月, so cell 1 opens brand 5, "蓝月".
        clickItem(wall.getChildAt(2).findViewById(R.id.my_grid), 1);
        nextList(main, Contact.TypeBrand, 5, "蓝月");

        // Left entry 2 is "日用"; selecting it fills the right grid with that category's
        // subcategories.
        left.getChildAt(2).performClick();
        AdapterView<?> second = page.findViewById(R.id.grid_right);
        assertEquals(asList("清洁", "个护"), gridNames(second));
        clickItem(second, 1);
        // A subcategory opens TypeClassify with its own id (22 for "个护"), while the category image
        // below opens ClassfiyType with the parent id 2.
        nextList(main, Contact.TypeClassify, 22, "个护");
        page.findViewById(R.id.recy_right).findViewById(R.id.img).performClick();
        nextList(main, Contact.ClassfiyType, 2, "日用");

        page.findViewById(R.id.search).performClick();
        next(main, SearchActivity.class);
    }

    /** Brands are grouped by the pinyin initial of their name, A to Z, with the rest under # last. */
    @Test
    public void brandWallGroupsByPinyinInitial() {
        MainActivity main = open(MainActivity.class, null);
        ViewGroup wall = categories(main).findViewById(R.id.right_ll_recy);
        List<String> groups = new ArrayList<>();
        // Joins each row's header text with its grid's names as List.toString prints them, e.g.
        // "L" + "[良品铺, 蓝月]"; this relies on every row having an R.id.tv, so that the k-th text
        // belongs to row k.
        for (int k = 0; k < wall.getChildCount(); k++)
            groups.add(names(wall).get(k) + gridNames(wall.getChildAt(k).findViewById(R.id.my_grid)));
        // "3M" begins with a digit and falls under "#", which comes after Z; Latin names such as
        // "Acme" and "Zest" go under their own first letter.
        assertEquals(asList("A[Acme]", "B[白雪]", "L[良品铺, 蓝月]", "Q[清风]", "Z[Zest]", "#[3M]"), groups);
    }

    /** The centre image's "category" broadcast opens the Category tab on that category, whose image then lists it. */
    @Test
    public void toClassifyBroadcastSelectsTheCategory() {
        MainActivity main = open(MainActivity.class, null);
        View page = categories(main);
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(0).performClick();
        ((ViewGroup) page.findViewById(R.id.recy_left)).getChildAt(1).performClick();
        // fkId 2 is the category "日用", so its subcategories "清洁" and "个护" should be shown.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(BoradcastType.ToClassify).putExtra("fkId", 2));
        idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(asList("清洁", "个护"), gridNames(page.findViewById(R.id.grid_right)));
        page.findViewById(R.id.recy_right).findViewById(R.id.img).performClick();
        nextList(main, Contact.ClassfiyType, 2, "日用");
    }

    /** The category broadcast that comes while the categories are not loaded (their request failed) only opens the tab. */
    @Test
    public void toClassifyBroadcastBeforeTheCategoriesLoad() {
        // Only the next categories request fails, so the page has no categories when the broadcast
        // arrives.
        server.failNext("goods-classify/list");
        MainActivity main = open(MainActivity.class, null);
        waitUntil("the failed categories", () -> server.asked().stream().anyMatch(l -> l.contains("goods-classify/list")));
        // The pause gives the app time to handle the failed reply before the broadcast is sent.
        settle(300);
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(BoradcastType.ToClassify).putExtra("fkId", 2));
        idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    /** Resumed twice and then destroyed, the Category tab leaves no receiver for a later category broadcast. */
    @Test
    public void noCategoryReceiverOutlivesTheTab() {
        // The test makes no assertion: it passes as long as sending the broadcast after destroy
        // raises nothing.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, null).setup();
        categories(c.get());
        c.pause().resume().pause().stop().destroy();
        LocalBroadcastManager.getInstance(c.get()).sendBroadcast(new Intent(BoradcastType.ToClassify).putExtra("fkId", 2));
        idle();
    }
}
