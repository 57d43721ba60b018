package com.prirevex.xieji.browse;

import static org.junit.Assert.assertEquals;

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
        waitUntil("the home page", () -> showsText(main, "人气零食") && showsText(main, "白雪"));
        View home = page(main, HomeFragment.class);

        ViewGroup banner = home.findViewById(R.id.banner);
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

        clickItem(home.findViewById(R.id.grid), 1);
        nextList(main, Contact.TypeActiviyNavigation, 2, "居家必备");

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
        assertEquals(5 + "/" + 1, grey.getCount() + "/" + white.getCount());
        clickItem(white, 0);
        nextList(main, Contact.TypeBrand, 6, "白雪");

        home.findViewById(R.id.stock_rl).performClick();
        nextList(main, Contact.TypeFixedNavigation, 3, main.getString(R.string.home_stock2));
        home.findViewById(R.id.search_tv).performClick();
        next(main, SearchActivity.class);
    }
}
