/*
 * Supplies four sort-order fragment pages from the Product2 package to a ViewPager: sales,
 * popularity, price high to low and price low to high. Each page receives the Bundle passed to the
 * constructor as its arguments. The page count and tab titles come from the title list, so the
 * titles must line up in order with the four fragments built in getItem.
 */
package com.prirevex.xieji.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prirevex.xieji.fragment.Product2.PriceHighToLowFragment;
import com.prirevex.xieji.fragment.Product2.PriceLowToHighFragment;
import com.prirevex.xieji.fragment.Product2.PriorityPopularityFragment;
import com.prirevex.xieji.fragment.Product2.SalesPriorityFragment;

import java.util.ArrayList;
import java.util.List;

public class Tab2Adapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private Bundle bundle;
    private List<String> title;
    public Tab2Adapter(FragmentManager fm, List<String> title, Bundle bundle) {
        super(fm);
        this.title=title;
        this.bundle=bundle;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragments are built in a fixed order. Position 0 is sales priority, 1 popularity, 2
        // price high-to-low and 3 price low-to-high.
        fragments.add(newSalesPriorityFragment());
        fragments.add(newPriorityPopularityFragment());
        fragments.add(newPriceHighToLowFragment());
        fragments.add(newPriceLowToHighFragment());

        Bundle bundle1 = new Bundle();
        bundle1.putString("title",title.get(position));
        return fragments.get(position);
    }
    /**
     * Each factory method hands the constructor's Bundle to its fragment, so every page reads the
     * same argument keys.
     */
    private SalesPriorityFragment newSalesPriorityFragment() {
        SalesPriorityFragment salesPriorityFragment = new SalesPriorityFragment();
        salesPriorityFragment.setArguments(bundle);
        return  salesPriorityFragment;

    }

    private PriorityPopularityFragment newPriorityPopularityFragment() {
        PriorityPopularityFragment priorityPopularityFragment = new PriorityPopularityFragment();
        priorityPopularityFragment.setArguments(bundle);
        return priorityPopularityFragment;
    }

    private PriceHighToLowFragment newPriceHighToLowFragment() {
        PriceHighToLowFragment priceHighToLowFragment = new PriceHighToLowFragment();
        priceHighToLowFragment.setArguments(bundle);
        return priceHighToLowFragment;
    }

    private PriceLowToHighFragment newPriceLowToHighFragment() {
        PriceLowToHighFragment priceLowToHighFragment = new PriceLowToHighFragment();
        priceLowToHighFragment.setArguments(bundle);
        return priceLowToHighFragment;
    }
    @Override
    public int getCount() {
        // The page count follows the title list size, not the number of fragment types.
        return title.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Tab text is the title at the same index as the page.
        return title.get(position);
    }
}
