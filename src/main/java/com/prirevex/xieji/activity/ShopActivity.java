/*
 * Shows one shop's page: its header info, goods count, a row of hot goods, two pages of products
 * with a search box and a brand filter popup. It reads "shopId" from the intent's "bundle" extra,
 * and every server request keys on that id. Each request hands its disposable to the shared
 * compositeDisposable and fills the binding on success. Search text and confirmed brand ids do not
 * filter anything here. They go out as broadcasts, presumably to the pages that Tab2Adapter builds
 * from the same bundle.
 */
package com.prirevex.xieji.activity;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.ShopBrandPopAdapter;
import com.prirevex.xieji.adapter.ShopHotAdapter;
import com.prirevex.xieji.adapter.Tab2Adapter;
import com.prirevex.xieji.databinding.ActivityShopBinding;
import com.prirevex.xieji.entity.ShopBean;
import com.prirevex.xieji.entity.ShopHot;
import com.prirevex.xieji.entity.shopBand;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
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

public class ShopActivity extends BaseActivity {
    ActivityShopBinding binding;
    Tab2Adapter adapter;
    FragmentManager fragmentManager;
    /**
     * Extras read in setEvent: "shopId" for every request, and the bundle itself is passed to
     * Tab2Adapter. It must be set before initData runs, or getInt on it fails.
     */
    Bundle bundle;
    /**
     * Brands confirmed the last time the popup was closed with confirm. They are used to pre-tick
     * matching brands when the popup is opened again.
     */
    List<shopBand> choseBrands = new ArrayList<>();
    boolean show1;
    /**
     * Mode of the search button. 1 means the next tap sends the typed text, 0 means the next tap
     * clears it. It starts at 0 and becomes 1 whenever the text becomes non-empty.
     */
    int searchType;
    /**
     * The popup's current receiver. It is kept in a field so the confirm and dismiss handlers can
     * unregister it.
     */
    BroadcastReceiver receiver;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_shop,null);
    }

    @Override
    protected void setEvent() {
         bundle = getIntent().getBundleExtra("bundle");
    }

    @Override
    protected void initData() {
       // initTab must run before the requests below, since it builds the pager that the counts and
       // tabs sit above.
       initTab();
       getShopInfo();
       getShopGoodsTotal();
       getShopHotGoodsByShopId();
       binding.search.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
             // Clearing the box to empty leaves the mode as it was. That is why
             // binding.search.setText("") in the clear branch of onClick does not flip the button
             // back to search mode.
             if(!binding.search.getText().toString().isEmpty()){
                 binding.searchTv.setText("搜索");
                 searchType = 1;
             }
           }
       });
    }

    @Override
    public void onClick(View v) {
         switch (v.getId()){
             case R.id.back_rl:
                 finish();
                 break;
             case R.id.brand_tv:
                brand();
                 break;
             // r1 and r2 act as a two-way switch. The chosen side is tinted yewool and shows its
             // underline, the other is tinted medium_black with its underline hidden, and the
             // pager moves to page 0 or 1.
             case R.id.r1:
                 binding.num1.setTextColor(getResources().getColor(R.color.yewool));
                 binding.tv1.setTextColor(getResources().getColor(R.color.yewool));
                 binding.view1.setVisibility(View.VISIBLE);
                 binding.view2.setVisibility(View.GONE);
                 binding.num2.setTextColor(getResources().getColor(R.color.medium_black));
                 binding.tv2.setTextColor(getResources().getColor(R.color.medium_black));
                 binding.viewPager.setCurrentItem(0);
                 break;
             case R.id.r2:
                 binding.num2.setTextColor(getResources().getColor(R.color.yewool));
                 binding.tv2.setTextColor(getResources().getColor(R.color.yewool));
                 binding.view2.setVisibility(View.VISIBLE);
                 binding.view1.setVisibility(View.GONE);
                 binding.num1.setTextColor(getResources().getColor(R.color.medium_black));
                 binding.tv1.setTextColor(getResources().getColor(R.color.medium_black));
                 binding.viewPager.setCurrentItem(1);
                 break;
             case R.id.search_tv:
                 // Empty input is rejected before the mode is checked. So the clear branch only
                 // runs while text is still in the box, which is the state left by a search.
                 if(binding.search.getText().toString().isEmpty()){
                     Toasty.normal(ctx,"请输入搜索内容").show();
                     return;
                 }
                 // Example: the user types "abc", so the mode is 1. The first tap broadcasts "abc"
                 // and the label becomes 清空 with mode 0. A second tap broadcasts "" and empties
                 // the box, and the label returns to 搜索. The intent goes both to local receivers
                 // and through the system-wide sendBroadcast.
                 if(searchType == 1){
                     Intent intent = new Intent(BoradcastType.SearchShop);
                     intent.putExtra("str",binding.search.getText().toString());
                     LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                     sendBroadcast(intent);
                     searchType = 0;
                     binding.searchTv.setText("清空");
                 }else if(searchType == 0){
                     Intent intent = new Intent(BoradcastType.SearchShop);
                     intent.putExtra("str","");
                     LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                     sendBroadcast(intent);
                     binding.search.setText("");
                     binding.searchTv.setText("搜索");
                 }
                 break;
         }
    }

    private void initTab(){
        String[] tabTitles = getResources().getStringArray(R.array.product_list_tab);
        fragmentManager = getSupportFragmentManager();
        binding.brandTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.brandTv.setHorizontallyScrolling(true);
        // The bundle is passed through so the pages built by Tab2Adapter see the same shopId.
        adapter = new Tab2Adapter(getSupportFragmentManager(),  Arrays.asList(tabTitles),bundle);
        binding.tabLayout.setTabTextColors(ColorStateList.valueOf(getResources().getColor(R.color.medium_black)));
        binding.viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The selection listener is added further down, after the first tab is already selected.
        // So tab 0 gets its selected look (bold, 17sp, buttonblack) by hand here, with a custom
        // view inflated if it has none.
        if ( binding.tabLayout.getTabAt(0).getCustomView() == null) {
            binding.tabLayout.getTabAt(0).setCustomView(R.layout.custom_tab_layout_text);
        }
        TextView textView = binding.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        textView.setTextColor(getResources().getColor(R.color.buttonblack));
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(17);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(8));
        // The indicator drawable only sets rounded 8dp corners; no colour or size is given here.
        binding.tabLayout.setSelectedTabIndicator(gradientDrawable);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are given their custom view lazily, on first selection or unselection, so
                // every styling path first makes sure it exists.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(getResources().getColor(R.color.buttonblack));
                textView.getPaint().setFakeBoldText(true);
                textView.setTextSize(17);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                // Unselected tabs are reset to the default typeface, medium_black, no fake bold
                // and 14sp, the reverse of the selected look above.
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextColor(getResources().getColor(R.color.medium_black));
                textView.getPaint().setFakeBoldText(false);
                textView.setTextSize(14);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void getShopInfo(){
        HttpRxObserver httpRxObserver = new HttpRxObserver("getMessage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("respon",response.toString());
                // The response is turned back into a string and re-parsed as ShopBean. Its name,
                // phone and image fill the header.
                ShopBean shopBean = new Gson().fromJson(response.toString(),ShopBean.class);
                binding.shopName.setText(shopBean.getShopName());
                binding.shopPhone.setText(shopBean.getShopTel());
                Glide.with(ctx).load(shopBean.getShopImg())
                        .into(binding.shopImg);
            }
        };
        HttpRxObservable.getObservable( dataManager.getShopInfo(bundle.getInt("shopId"))).subscribe(httpRxObserver);
    }

    public void getShopGoodsTotal(){
        HttpRxObserver httpRxObserver = new HttpRxObserver("getMessage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
              // The total arrives as a numeric string. It goes through Double so that a value like
              // "12.0" still shows as "12". The same count is written under both switch labels.
              String total=response.toString();
              binding.num1.setText(Double.valueOf(total).intValue()+"");
              binding.num2.setText(Double.valueOf(total).intValue()+"");
            }
        };
        HttpRxObservable.getObservable( dataManager.getShopGoodsTotal(bundle.getInt("shopId"))).subscribe(httpRxObserver);
    }

    public void getShopHotGoodsByShopId(){
        HttpRxObserver httpRxObserver = new HttpRxObserver("getMessage") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("respon",response.toString());
                // A TypeToken is needed because Gson cannot recover the element type of a generic
                // list from a Class alone.
                Type type = new TypeToken<LinkedList<ShopHot>>() {}.getType();
                List<ShopHot> shopHots = new Gson().fromJson(response.toString(), type);
                // The recycler is configured and a new adapter attached on each success. So
                // calling this method again replaces the hot list rather than adding to it.
                setRycvHorizontal(binding.hotRecycler);
                ShopHotAdapter hotAdapter = new ShopHotAdapter(R.layout.item_shop_hot,shopHots);
                binding.hotRecycler.setAdapter(hotAdapter);
                hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(ctx, GoodsDetailsActivity.class);
                        // position indexes the same list that was handed to the adapter. Tapping
                        // the second card, for example, opens GoodsDetailsActivity with that
                        // card's goodsId.
                        intent.putExtra("goodsId",shopHots.get(position).getGoodsId());
                        startActivity(intent);
                    }
                });
            }
        };
        HttpRxObservable.getObservable( dataManager.getShopHotGoodsByShopId(bundle.getInt("shopId"))).subscribe(httpRxObserver);
    }

    public void brand(){
        // Unlike the other requests, this one shows the shared dialog for its whole run. The
        // dialog is dismissed on both error and success.
        HttpRxObserver httpRxObserver = new HttpRxObserver("showWhy") {
            @Override
            protected void onStart(Disposable disposable) {
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                 Type type = new TypeToken<LinkedList<shopBand>>() {}.getType();
                  List<shopBand> brands = new Gson().fromJson(response.toString(), type);
                  // If the shop has no brands, nothing opens and there is no message.
                  if(brands.size()>0){
                      showBrandPop(binding.view,brands);
                  }
            }
        };
        HttpRxObservable.getObservable( dataManager.getShopBrandByShopId(bundle.getInt("shopId"))).subscribe(httpRxObserver);
    }

    private void showBrandPop(View view,List<shopBand> list) {
        View popView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_brand, null, false);
        TextView confirm = popView.findViewById(R.id.commit_tv);
        ImageView close = popView.findViewById(R.id.close_img);
        MyGridView myGridView = popView.findViewById(R.id.grid);
        // Previously confirmed brands are matched by brand id against the fresh list from the
        // server. Example: choseBrands holds id 3 and list has ids 1, 3, 5, so only the item with
        // id 3 starts ticked. Items not matched keep whatever chose flag the server data gave
        // them.
        for(int i = 0 ; i < choseBrands.size() ; i ++){
            for(int j = 0 ; j < list.size() ; j ++){
                if(choseBrands.get(i).getBrandId() == list.get(j).getBrandId()){
                    shopBand shopBand = list.get(j);
                    shopBand.setChose(true);
                    list.set(j,shopBand);
                }
            }
        }
        ShopBrandPopAdapter shopBrandPopAdapter = new ShopBrandPopAdapter(ctx,list);
        myGridView.setAdapter(shopBrandPopAdapter);
        filter.addAction(BoradcastType.ChoseShopBrand);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The grid's adapter reports each tick through a ChoseShopBrand broadcast. It
                // carries the item's "position" and its new "isCheckd" state. Missing extras fall
                // back to position 0 and unticked. Ticks only change this list, not choseBrands,
                // until confirm is pressed.
                shopBand shopBand = list.get(intent.getIntExtra("position",0));
                shopBand.setChose(intent.getBooleanExtra("isCheckd",false));
                list.set(intent.getIntExtra("position",0),shopBand);
                shopBrandPopAdapter.notifyDataSetChanged();
            }
        };
        // A new receiver is registered each time the popup opens, and unregistered when the popup
        // closes, by confirm, the X or a tap outside.
        broadcastManager.registerReceiver(receiver, filter);
        PopupWindow pop = initViewPop(popView);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming set just before the popup is shown.
                setBackgroundAlpha(1f);
                unregister(receiver);
            }
        });
        setBackgroundAlpha(0.5f);
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ticked items are kept. Their objects go into choseBrands and their ids into
                // idList. Brands that are unticked here drop out of choseBrands even if they had
                // been confirmed before.
                unregister(receiver);
                choseBrands.clear();
                ArrayList<Integer> idList = new ArrayList<>();
                for(int i = 0 ; i < list.size() ; i ++){
                    if(list.get(i).isChose()){
                        choseBrands.add(list.get(i));
                        idList.add(list.get(i).getBrandId());
                    }
                }
                // The ids travel as an Integer ArrayList under "brandIds" inside a nested bundle.
                // Like the search intent, it is sent both locally and system-wide.
                Bundle brandBundle = new Bundle();
                brandBundle.putIntegerArrayList("brandIds",idList);
                Intent intent = new Intent(BoradcastType.ChoseShopBrandCommit);
                intent.putExtra("bundle",brandBundle);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);
                // With nothing ticked, the label returns to the default brand_chose string.
                // Confirming with no ticks therefore also broadcasts an empty id list, which
                // clears the brand filter.
                if(choseBrands.size() == 0){
                    binding.brandTv.setText(getResources().getString(R.string.brand_chose));
                    pop.dismiss();
                }else{
                    // Names are joined with commas and no spaces. Example: brands A and B give
                    // "A,B". The label was set to scroll horizontally in initTab so long joins
                    // stay readable.
                    String brand = "";
                    for(int i = 0 ; i < choseBrands.size() ; i ++){
                        brand = brand + choseBrands.get(i).getBrandName();
                        if(i != choseBrands.size() - 1){
                            brand = brand + ",";
                        }
                    }
                    binding.brandTv.setText(brand);
                    pop.dismiss();
                }
            }
        });
    }
}
