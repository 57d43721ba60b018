/*
 * Drives the Home tab once the server has filled it, and checks where each block leads. The first
 * test waits for the page, then clicks the banner, the adverts, the navigation grid, the modules,
 * the brand grids, the stock row and search in turn. After each click it checks the screen or
 * goods that click opened before the next click. The other two tests check that leading image
 * adverts are left out of the scrolling strip, and that the header fades in step with how far the
 * app bar has collapsed.
 */
package com.prirevex.xieji.browse;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.InformationDetalisActivity;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.activity.SearchActivity;
import com.prirevex.xieji.fragment.HomeFragment;
import com.prirevex.xieji.util.Contact;

import org.junit.Test;

/** J6: the Home tab fills from the server and each block opens what it shows. */
public class HomeTest extends BrowseBase {

    @Test
    public void homeBlocksOpenTheirGoodsAndLists() {
        MainActivity main = open(MainActivity.class, null);
        // Both texts must show before anything is clicked, so the modules and the brand grid are
        // filled and not just the first request's views.
        waitUntil("the home page", () -> showsText(main, "人气零食") && showsText(main, "白雪"));
        View home = page(main, HomeFragment.class);

        ViewGroup banner = home.findViewById(R.id.banner);
        // The banner holds exactly two slides: the first opens goods 1, and the second opens the
        // information detail screen with id 1 in its "bundle" extra.
        assertEquals(2, banner.getChildCount());
        banner.getChildAt(0).performClick();
        nextGoods(main, 1);
        banner.getChildAt(1).performClick();
        assertEquals(1, next(main, InformationDetalisActivity.class).getBundleExtra("bundle").getInt("id"));

        home.findViewById(R.id.calssify_img).performClick();
        nextGoods(main, 4);
        home.findViewById(R.id.advertisement_img).performClick();
        nextGoods(main, 2);
        ((ViewGroup) home.findViewById(R.id.advertisement_recy)).getChildAt(0).performClick();
        nextGoods(main, 3);

        // Item 1 of the navigation grid opens an activity-navigation list with fkId 2 and the
        // title 居家必备.
        clickItem(home.findViewById(R.id.grid), 1);
        nextList(main, Contact.TypeActiviyNavigation, 2, "居家必备");

        // The first row of the outer list is a module; its own image, inner goods list and "more"
        // row are each clicked below.
        ViewGroup module = (ViewGroup) ((RecyclerView) home.findViewById(R.id.recy)).getChildAt(0);
        module.findViewById(R.id.img).performClick();
        nextGoods(main, 2);
        ((ViewGroup) module.findViewById(R.id.recy)).getChildAt(2).performClick();
        nextGoods(main, 3);
        module.findViewById(R.id.more_ll).performClick();
        nextList(main, Contact.HomeMoreType, 1, "人气零食");
        ((RecyclerView) home.findViewById(R.id.recy)).getChildAt(1).findViewById(R.id.img).performClick();
        nextGoods(main, 6);

        AdapterView<?> grey = home.findViewById(R.id.grid_gary_back), white = home.findViewById(R.id.grid_white_back);
        // Both grid counts are joined into one string so a failure shows the grey and white counts
        // together, here 5 and 1.
        assertEquals(5 + "/" + 1, grey.getCount() + "/" + white.getCount());
        clickItem(white, 0);
        nextList(main, Contact.TypeBrand, 6, "白雪");

        home.findViewById(R.id.stock_rl).performClick();
        nextList(main, Contact.TypeFixedNavigation, 3, main.getString(R.string.home_stock2));
        home.findViewById(R.id.search_tv).performClick();
        next(main, SearchActivity.class);
    }

    /** Both leading image adverts leave the strip (the image shows the last of them); the strip holds the rest. */
    @Test
    public void imageAdvertsStayOutOfTheStrip() {
        MainActivity main = open(MainActivity.class, null);
        View home = page(main, HomeFragment.class);
        ViewGroup strip = home.findViewById(R.id.advertisement_recy);
        waitUntil("the adverts", () -> strip.getChildCount() > 1);
        strip.getChildAt(0).performClick();
        nextGoods(main, 3);
        strip.getChildAt(1).performClick();
        nextGoods(main, 5);
        home.findViewById(R.id.advertisement_img).performClick();
        nextGoods(main, 2);
    }

    /** A quarter of the way up, the header's bar and top image are three quarters opaque: both fade as it collapses. */
    @Test
    public void headerFadesAsItCollapses() {
        MainActivity main = open(MainActivity.class, null);
        View home = page(main, HomeFragment.class);
        AppBarLayout bar = home.findViewById(R.id.app_barCoordinatorLayoutlayout);
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior())
                .setTopAndBottomOffset(-bar.getTotalScrollRange() / 4);
        idle();
        // A quarter collapsed leaves three quarters of full alpha: 255 × 3 / 4 = 191.25, and the
        // delta of 1 allows for rounding either way.
        assertEquals(191, ((ColorDrawable) home.findViewById(R.id.r11l).getBackground()).getAlpha(), 1);
        assertEquals(191, home.findViewById(R.id.tab_img).getBackground().getAlpha(), 1);
    }
}
