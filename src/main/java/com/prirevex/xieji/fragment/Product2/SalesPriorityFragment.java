/*
 * Shows one shop's goods in a vertical list, asking the server to order them by the
 * Contact.ColumnGoodsVirtualSales column with orders 1, and supports paging, brand filtering and
 * keyword search. setEvent builds the adapter and its empty view, loads page 1, and registers two
 * local broadcast receivers. A brand broadcast replaces brandIds and a search broadcast replaces
 * key; each clears the list, cancels pending requests and reloads from page 1. getGoodsList sends
 * current, shopId, brandIds and key as a JSON body, and its observer either refills the adapter
 * (types 1) or finishes a load-more (types 2).
 */
package com.prirevex.xieji.fragment.Product2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.adapter.ProductList2Adapter;
import com.prirevex.xieji.databinding.FragmentProductBinding;
import com.prirevex.xieji.entity.ShopListBean;
import com.prirevex.xieji.fragment.base.BaseFragment;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SalesPriorityFragment extends BaseFragment {
    FragmentProductBinding binding;
    ProductList2Adapter adapter;
    /**
     * Brand filter sent as "brands" in every request. It starts empty and is replaced as a whole
     * by the list from a brand broadcast, and it stays in force across later searches.
     */
    List<Integer> brandIds=new ArrayList<>();
    /**
     * Rows shown by the adapter. The adapter gets this same list object, so the receivers clear it
     * and onSuccess appends to it in place.
     */
    List<ShopListBean.RecordsBean> list=new ArrayList<>();
    /**
     * Page sent as "current". It is 1 on start and after each filter change, raised by load-more,
     * and lowered again when that page fails.
     */
    int current=1;//起始页面
    int shopId=1;//shop详情ID
    String key="";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle. A missing "shopId" key yields 0,
        // which replaces the default 1.
        shopId=getArguments().getInt("shopId");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);
        return binding.getRoot();
    }



    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recy);
        adapter=new ProductList2Adapter(R.layout.item_product,list);
        binding.recy.setAdapter(adapter);

        // The empty view shows whenever the adapter holds no rows, for example after a receiver
        // clears the list or when a search matches nothing.
        View v= LayoutInflater.from(mContext).inflate(R.layout.nodata,null,false);
        ImageView img=v.findViewById(R.id.img);
        TextView text=v.findViewById(R.id.text);
        Glide.with(mContext).load(R.mipmap.no_search).into(img);
        text.setText(getString(R.string.no_related_products));
        adapter.setEmptyView(v);

        // The first load passes 1, so onSuccess hands the list to setNewData instead of finishing
        // a load-more.
        getGoodsList(1);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. On failure it is set back, so a retry
                // asks for the same page again.
                ++current;
                getGoodsList(2);
            }
        },binding.recy);
        //切换品牌
        filter.addAction(BoradcastType.ChoseShopBrandCommit);
        receiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle=intent.getBundleExtra("bundle");
                 // Senders must put the chosen ids under "brandIds" inside a "bundle" extra. The
                 // search words in key are kept.
                 brandIds=bundle.getIntegerArrayList("brandIds");
                 list.clear();
                 adapter.notifyDataSetChanged();
                 // Answers still on their way are for the old query: they are dropped, not appended.
                 compositeDisposable.clear();
                 current=1;
                getGoodsList(1);
            }
        };
        broadcastManager.registerReceiver(receiver,filter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toClass(mContext, GoodsDetailsActivity.class,"goodsId",list.get(position).getGoodsId());
            }
        });
        //搜索
        filter2.addAction(BoradcastType.SearchShop);
        receiver2=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                list.clear();
                adapter.notifyDataSetChanged();
                // Answers still on their way are for the old query: they are dropped, not appended.
                compositeDisposable.clear();
                // Only the search words change here. brandIds stays, so a search runs within the
                // chosen brands.
                key= intent.getStringExtra("str");
                current=1;
                getGoodsList(1);
            }
        };
        broadcastManager.registerReceiver(receiver2,filter2);
    }
    /**
     * Kept as fields so onDestroy can unregister the same instances that setEvent registered.
     */
    BroadcastReceiver receiver,receiver2;
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(receiver);
        unregister(receiver2);
    }

    /**
     * types 1 loads a fresh first page and types 2 a further page; the value decides how onSuccess
     * and onError update the adapter. The body holds current, shopId, brands, column and orders 1,
     * plus keyWords only when key is not empty.
     */
    public void getGoodsList(int types){
        Map<String, Object> map=new HashMap<>();
        map.put("current",current);
        map.put("shopId",shopId);
        map.put("brands",brandIds);
        map.put("column", Contact.ColumnGoodsVirtualSales);//虚拟销量
        map.put("orders",1);
        if (!key.isEmpty()){
            map.put("keyWords",key);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Log.e("json",JSON.toJSONString(map));
        HttpRxObserver observer = new HttpRxObserver("getGoodsList") {
            @Override
            protected void onStart(Disposable d) {
                // Registering the disposable lets the receivers' clear() and the base onDestroy
                // cancel this request before it answers.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
                // Only a failed load-more steps current back and tells the adapter, so the next
                // scroll asks for the same page. A failed first load only shows the message.
                if (2==types){
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object info) {
                Log.e("response",info.toString());
                // The answer is turned back into text and parsed with Gson into ShopListBean,
                // whose records and total drive the rest of this method.
                ShopListBean shopListBean=new Gson().fromJson(info.toString(),ShopListBean.class);
                list.addAll(shopListBean.getRecords());
                switch (types){
                    case 1:
                        adapter.setNewData(list);
                        break;
                    case 2:
                        adapter.loadMoreComplete();
                        break;
                }
                // Paging stops once the rows held reach the server's total. Pages of 10, 10 and 5
                // rows against a total of 25 give size 25 and end loading, and an empty result
                // with total 0 ends it at once.
                if (list.size()>=shopListBean.getTotal()){
                    adapter.loadMoreEnd();
                }

            }
        };
        HttpRxObservable.getObservable(dataManager.getShopGoodsListByWhere(body)).subscribe(observer);
    }

    @Override
    public void onClick(View v) {

    }
}
