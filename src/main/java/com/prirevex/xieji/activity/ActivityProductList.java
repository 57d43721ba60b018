/*
 * Shows a tabbed product list whose title, type and tab contents come from a "bundle" extra on the
 * launching intent, and offers a brand filter in a bottom popup. setEvent reads that bundle, sets
 * up the toolbar and builds the tabs, and TabAdapter receives the same bundle. Tapping the brand
 * text fetches brands from the server, marks the ones already chosen, and tracks checkbox changes
 * through a broadcast receiver registered only while the popup is open. Commit broadcasts the
 * chosen brand ids under BoradcastType.ChoseBrandCommit and writes the brand names into the brand
 * text.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.BrandPopAdapter;
import com.prirevex.xieji.adapter.TabAdapter;
import com.prirevex.xieji.databinding.ActivityProductListBinding;
import com.prirevex.xieji.entity.Brand;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.ActivityCollector;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.view.MyGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ActivityProductList extends BaseActivity {
    ActivityProductListBinding binding;

    Bundle bundle;
    TabAdapter adapter;
    FragmentManager fragmentManager;
    /**
     * Brands from the last commit; kept between popup openings to pre-mark a freshly fetched list
     * and rebuilt from that list on every commit.
     */
    List<Brand> choseBrands = new ArrayList<>();

    /**
     * Points at the live instance so other screens can reach it; onDestroy clears it only if it
     * still refers to this instance, so destroying an older copy never wipes a newer one.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    BroadcastReceiver receiver;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list, null);
        activity=this;
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.inflateMenu(R.menu.tool_bar_menu);
        // The intent must carry a "bundle" extra, because its "title" and "type" are read right
        // away, and it must be read before initTab, which hands it to TabAdapter.
        bundle=getIntent().getBundleExtra("bundle");
        binding.toolbarTitle.setText(bundle.getString("title"));
        initTab();
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId()==R.id.menu_search){
                    // A list opened from search returns to that screen by finishing. Otherwise the
                    // SearchActivity held in its static field is popped from the activity stack
                    // before a new one is started.
                    if(bundle.getInt("type")==Contact.TypeSearch){
                        finish();
                    }else{
                        ActivityCollector.getActivityStackManager().popActivity(SearchActivity.activity);
                        skipAnotherActivity(ActivityProductList.this,SearchActivity.class);
                    }
                }
                return false;
            }
        });
        // Lists of type TypeBrand hide the brand text, so the brand popup cannot be opened from
        // them.
        if (bundle.getInt("type")==Contact.TypeBrand)
            binding.brandTv.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.brand_tv:
                brand();
                break;
        }
    }

    private void initTab() {
        String[] tabs= getResources().getStringArray(R.array.product_list_tab);
        fragmentManager = getSupportFragmentManager();
        // Lets a long comma-joined brand label stay on one line and scroll sideways instead of
        // wrapping.
        binding.brandTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.brandTv.setHorizontallyScrolling(true);
        adapter=new TabAdapter(getSupportFragmentManager(), Arrays.asList(tabs),bundle);
        binding.tabLayout.setTabTextColors(ColorStateList.valueOf(getResources().getColor(R.color.medium_black)));
        binding.viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The selection listener is added only further down, so it never sees tab 0 being selected
        // by setupWithViewPager; the selected style is applied to that tab by hand here.
        if (binding.tabLayout.getTabAt(0).getCustomView() == null) {
            binding.tabLayout.getTabAt(0).setCustomView(R.layout.custom_tab_layout_text);
        }
            TextView tabTextView0 = binding.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
            tabTextView0.setTextColor(getResources().getColor(R.color.buttonblack));
            tabTextView0.getPaint().setFakeBoldText(true);
        tabTextView0.setTextSize(17);

        // A shape with only an 8dp corner radius, converted to pixels, replaces the default
        // selected-tab indicator.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(DensityUtil.dp2px(8));
        binding.tabLayout.setSelectedTabIndicator(shape);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Custom views are created on first use, so any tab gets the same layout.
                    // Selected tabs show buttonblack, fake bold and 17sp text, which
                    // onTabUnselected resets to medium_black, regular and 14sp.
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.custom_tab_layout_text);
                    }
                    TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
                    tabTextView.setTextColor(getResources().getColor(R.color.buttonblack));
                    tabTextView.getPaint().setFakeBoldText(true);
                    tabTextView.setTextSize(17);

                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.custom_tab_layout_text);
                    }
                    TextView tabTextView = tab.getCustomView().findViewById(android.R.id.text1);
                    tabTextView.setTypeface(Typeface.DEFAULT);

                    tabTextView.setTextColor(getResources().getColor(R.color.medium_black));
                    tabTextView.getPaint().setFakeBoldText(false);
                    tabTextView.setTextSize(14);
                }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
    /**
     * Fetches the brand list again on every tap. The base-class dialog spans the request, and the
     * subscription goes into compositeDisposable. An empty result dismisses the dialog without
     * showing any popup.
     */
    public void brand(){
        HttpRxObserver observer = new HttpRxObserver("showWhy"){
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.error(ctx,e.getMsg()).show();
            }
            @Override
            protected void onSuccess(Object t) {
                dialog.dismiss();
                // The TypeToken keeps the generic type, so Gson builds Brand objects from the
                // response's string form rather than generic maps.
                Type type = new TypeToken<LinkedList<Brand>>(){}.getType();
                LinkedList<Brand> list = new Gson().fromJson(t.toString(),type);
                if (list.size()>0)
                    showBrandPop(binding.view, list);
            }

        };
        HttpRxObservable.getObservable(dataManager.brand()).subscribe(observer);
    }

    /**
     * Builds and shows the brand grid for one opening. Chose flags live on the Brand objects in
     * list, so they are what commit reads back.
     */
    private void showBrandPop(View anchor, final List<Brand> list) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_brand, null, false);
        TextView btnCommit=view.findViewById(R.id.commit_tv);
        ImageView closeImg = view.findViewById(R.id.close_img);
        MyGridView grid = view.findViewById(R.id.grid);

        // Marks previously committed brands in the new list by id. For example, with chosen ids
        // {3, 7} and a list holding ids 1 to 5, only brand 3 is marked; brand 7 is absent, so the
        // next commit, which rebuilds choseBrands from this list alone, drops it.
        for (int j = 0; j < choseBrands.size(); j++) {
            for (int i=0;i<list.size();i++){
                if (choseBrands.get(j).getBrandId()==list.get(i).getBrandId()){
                    Brand brand=list.get(i);
                    brand.setChose(true);
                    list.set(i,brand);
                }
            }
        }

        BrandPopAdapter adapter=new BrandPopAdapter(ctx, list);
        grid.setAdapter(adapter);

        // filter and broadcastManager come from the base class. Each opening registers a new
        // receiver, unregistered when the popup closes, by commit, the X or a tap outside.
        filter.addAction(BoradcastType.ChoseBrand);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Expects "position" and "isCheckd" extras. A missing position falls back to index
                // 0 and a missing flag to unchecked. The grid is refreshed after the flag changes.
                Brand brand=list.get(intent.getIntExtra("position",0));
                brand.setChose(intent.getBooleanExtra("isCheckd",false));
                list.set(intent.getIntExtra("position",0),brand);
                adapter.notifyDataSetChanged();
            }
        };
        broadcastManager.registerReceiver(receiver,filter);
        final PopupWindow popWindow = initViewPop(view);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every way the popup closes, restoring full window opacity and
                // unregistering this opening's receiver.
                setBackgroundAlpha(1f);
                unregister(receiver);
            }
        });
        // Dims the window to half opacity behind the popup, which sits at the bottom of the
        // anchor's window.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unregister(receiver);
                // Rebuilds choseBrands and the id list in list order from the chose flags alone.
                choseBrands.clear();
                ArrayList<Integer> brandIds = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).isChose()){
                        choseBrands.add(list.get(j));
                        brandIds.add(list.get(j).getBrandId());
                    }
                }
                // This local bundle shadows the field of the same name. It is sent through
                // LocalBroadcastManager and also as a global broadcast, so receivers registered
                // either way get it. An empty id list is still sent.
                Bundle bundle=new Bundle();
                bundle.putIntegerArrayList("brandIds",brandIds);
                Intent intent=new Intent(BoradcastType.ChoseBrandCommit);
                intent.putExtra("bundle",bundle);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);
                // With nothing chosen, the label goes back to the default brand_chose text.
                if (choseBrands.size()==0){
                    binding.brandTv.setText(getResources().getString(R.string.brand_chose));
                    popWindow.dismiss();
                    return;
                }
                // Joins names with commas and no trailing comma; names A, B, C become "A,B,C".
                String brandNames = "";
                for (int i = 0; i < choseBrands.size(); i++) {
                    brandNames += choseBrands.get(i).getBrandName();
                    if (i != choseBrands.size() - 1)
                        brandNames +=",";
                }
                binding.brandTv.setText(brandNames);
                popWindow.dismiss();
            }
        });

    }
}
