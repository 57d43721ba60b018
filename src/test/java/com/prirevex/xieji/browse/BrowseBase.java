package com.prirevex.xieji.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prirevex.xieji.JobTestBase;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ActivityProductList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Helpers shared by the browsing tests: opening screens, following taps and reading lists. */
abstract class BrowseBase extends JobTestBase {

    static <A extends Activity> A open(Class<A> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The view of the activity's page (fragment) of the given class. */
    static View page(FragmentActivity a, Class<? extends Fragment> c) {
        // Returns the first fragment of that class; throws if the activity holds none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The next screen the activity started, which must be of class c. */
    static Intent next(Activity from, Class<?> c) {
        idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        // A missing start compares as null, so the test fails with the expected class name instead
        // of a NullPointerException.
        assertEquals(c.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    /** Asserts that a product list was started with this type, fkId and title; returns its intent. */
    static Intent nextList(Activity from, int type, int fkId, String title) {
        Intent i = next(from, ActivityProductList.class);
        Bundle b = i.getBundleExtra("bundle");
        // Comparing one joined string shows all three values at once when any of them is wrong.
        assertEquals(type + "/" + fkId + "/" + title, b.getInt("type") + "/" + b.getInt("fkId") + "/" + b.getString("title"));
        return i;
    }

    static void nextGoods(Activity from, int goodsId) {
        assertEquals(goodsId, next(from, com.prirevex.xieji.activity.GoodsDetailsActivity.class).getIntExtra("goodsId", 0));
    }

    /** The content of the popup window shown last. */
    static View popup() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void clickItem(AdapterView<?> grid, int position) {
        // Builds a fresh row view for the position and passes the position as the item id too.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** The text of view id in each row of a list (rows that lack it are skipped). */
    static List<String> texts(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        for (int k = 0; k < list.getChildCount(); k++) {
            TextView t = list.getChildAt(k).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    static List<String> names(ViewGroup list) {
        return texts(list, R.id.tv);
    }

    /** Goods names on a product-list page (fragment class c) of the activity. */
    static List<String> names(FragmentActivity a, Class<? extends Fragment> c) {
        idle();
        return names((ViewGroup) page(a, c).findViewById(R.id.recy));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the brand at position in the brand popup's grid, as its cell's click does. */
    static void tapBrand(View popup, int position) {
        AdapterView<?> grid = popup.findViewById(R.id.grid);
        // Clicks the cell's own "rl" view in a freshly built cell, because the brand choice hangs
        // on that view and not on the grid's item click.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.rl).performClick();
        idle();
    }
}
