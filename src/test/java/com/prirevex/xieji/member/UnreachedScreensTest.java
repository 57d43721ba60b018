/*
 * Starts the guide, ranking and cart screens directly with intents and checks that each one works.
 * The guide is swiped through its three pages until it starts the main screen and finishes. The
 * ranking screen is given its title as an extra, and its first cell opens goods details. The cart
 * shows an item added through the API after a login.
 */
package com.prirevex.xieji.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.GridView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.CartsActivity;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.activity.GuideActivity;
import com.prirevex.xieji.activity.HomeMouldActivity;
import com.prirevex.xieji.activity.MainActivity;

import org.junit.Test;

/** Screens the manifest declares but nothing starts: each runs when an Intent starts it. */
public class UnreachedScreensTest extends MemberJobBase {

    @Test
    public void guideRankingAndCartScreensRunWhenStarted() throws Exception {
        GuideActivity guide = open(GuideActivity.class, new Intent());
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Each swipe is a press at x 300, a move to x 50 and a release, which is a leftward drag.
        // Three of these step through the three pages.
        for (int swipe = 0; swipe < 3; swipe++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 100, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 100, 0));
        }
        started(guide, MainActivity.class);
        // Once the main screen is started, the guide is finishing.
        assertTrue(guide.isFinishing());

        HomeMouldActivity ranking = open(HomeMouldActivity.class, new Intent().putExtra("title", "热销排行"));
        assertEquals("热销排行按销量排序。", text(root(ranking), R.id.text).replaceAll("\\s", ""));
        GridView grid = ranking.findViewById(R.id.grid);
        assertEquals("抽纸", text(grid.getChildAt(0), R.id.name_tv));
        // Tapping the first cell, 抽纸, starts goods details with goodsId 5.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(5, started(ranking, GoodsDetailsActivity.class).getIntExtra("goodsId", 0));

        // The cart needs a logged-in member, so login runs here, after the two screens that need
        // none.
        login("13800000030");
        obj("POST", "api/app/v2/cart/add", "{goodsId:3,unitId:301,buyNum:2}");
        CartsActivity cart = open(CartsActivity.class, new Intent());
        // Two of unit 301 were added through the API, so the 柠檬气泡水 row shows 2.
        assertEquals("2", text(row(root(cart), "柠檬气泡水"), R.id.num_tv));
    }
}
