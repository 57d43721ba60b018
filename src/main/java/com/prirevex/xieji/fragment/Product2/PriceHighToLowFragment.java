/*
 * Shows one shop's goods in a paged vertical list, most expensive first, and reloads it when a
 * brand filter or search word is broadcast. setEvent builds the adapter over the list field, asks
 * for page 1, and wires up load-more, the two broadcast receivers and item taps. Each of these
 * paths ends in getGoodsList, which posts the current filters and page as JSON and appends the
 * reply to list. The fields current, brandIds, key and list together hold the query and its
 * results, so a receiver clears list and resets current before it fetches again.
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

/**
 * <p>
 * 商品列表
 * </p>
 */
public class PriceHighToLowFragment extends BaseFragment {
    /**
     * Bound views of fragment_product; set in setLayout and used in setEvent to reach the
     * RecyclerView recy.
     */
    FragmentProductBinding binding;
    ProductList2Adapter adapter;
    /**
     * Brand filter sent as "brands"; empty until a brand broadcast replaces it with the received
     * list.
     */
    List<Integer> brandIds = new ArrayList<>();
    BroadcastReceiver receiver;
    /**
     * Items on screen: the adapter is built on this same list, so adding to or clearing it changes
     * what is shown once the adapter is notified.
     */
    List<ShopListBean.RecordsBean> list = new ArrayList<>();
    /**
     * Page number sent as "current"; starts at 1 and both receivers reset it to 1.
     */
    int current = 1;
    /**
     * Shop whose goods are listed; 0 until onCreateView reads it from the arguments.
     */
    int shopId = 0;
    /**
     * Search word; while it is empty no "keyWords" entry is sent.
     */
    String key = "";
    BroadcastReceiver receiver2;
    @Override
    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The fragment expects an arguments Bundle holding "shopId", read before the base class
        // builds the view.
        shopId = bundle.getInt("shopId");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recy);
        adapter = new ProductList2Adapter(R.layout.item_product, list);
        binding.recy.setAdapter(adapter);
        // Shown by the adapter while list holds nothing, for example when no goods match the
        // chosen brands or search word.
        View view = LayoutInflater.from(mContext).inflate(R.layout.nodata, null, false);
        ImageView img = view.findViewById(R.id.img);
        TextView text = view.findViewById(R.id.text);
        Glide.with(mContext).load(R.mipmap.no_search).into(img);
        text.setText(getString(R.string.no_related_products));
        adapter.setEmptyView(view);
        // Type 1 is a first-page load: on success the adapter's data is set anew rather than a
        // load-more being marked complete.
        getGoodsList(1);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advance the page before requesting, so the request sends the next page number;
                // onError sets it back, so a retry asks for the same page again.
                current++;
                getGoodsList(2);
            }
        }, binding.recy);

        filter.addAction(BoradcastType.ChoseShopBrandCommit);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getBundleExtra("bundle");
                // Replaces the brand filter outright; key keeps its value, so the search word and
                // the brands apply together.
                brandIds = bundle.getIntegerArrayList("brandIds");
                list.clear();
                adapter.notifyDataSetChanged();
                // Answers still on their way are for the old query: they are dropped, not appended.
                compositeDisposable.clear();
                current = 1;
                getGoodsList(1);
            }
        };


        filter2.addAction(BoradcastType.SearchShop);
        receiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                list.clear();
                adapter.notifyDataSetChanged();
                // Answers still on their way are for the old query: they are dropped, not appended.
                compositeDisposable.clear();
                key = intent.getStringExtra("str");
                current = 1;
                getGoodsList(1);
            }
        };
        broadcastManager.registerReceiver(receiver2, filter2);
        broadcastManager.registerReceiver(receiver, filter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list directly, which matches what is shown because the adapter
                // displays that same list.
                toClass(mContext, GoodsDetailsActivity.class, "goodsId", list.get(position).getGoodsId());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers were registered in setEvent and are dropped here so broadcasts no longer
        // reach a destroyed fragment.
        unregister(receiver);
        unregister(receiver2);
    }

    /**
     * Builds the query from the fields and handles the reply; types 1 means a fresh first page and
     * 2 a load-more page, and only type 2 steps current back on failure.
     */
    public void getGoodsList(int types) {
        /**
         * column	string
         * 排序条件: 显示价/商品热度
         *
         * orders	string
         * 排序方式
         * 2: desc 按 popularity 倒序
         * 3: desc 按 showPrice 倒序
         * 4: asc 按 showPrice 正序
         *
         * keyWords	string
         * 搜索词
         */
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("brands", brandIds);
        map.put("shopId", shopId);
        map.put("column", Contact.ColumnShowPrice);
        // With the show-price column, order code 3 lists the highest price first.
        map.put("orders", 3);
        // An empty key leaves keyWords out of the body instead of sending an empty string.
        if (!key.isEmpty()) {
            map.put("keyWords", key);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Log.e("json", JSON.toJSONString(map));
        HttpRxObserver observer = new HttpRxObserver("getGoodsList") {
            @Override
            protected void onStart(Disposable d) {
                // Tracking the subscription here is what lets compositeDisposable.clear() in the
                // receivers cancel this request.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(mContext, e.getMsg()).show();
                // A failed type 1 load only shows the message: current stays at 1 and list stays
                // empty, so the empty view remains.
                if (2 == types) {
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object o) {
                Log.e("response", o.toString());
                ShopListBean shopListBean = new Gson().fromJson(o.toString(), ShopListBean.class);
                // Records are appended for both types; for type 1 list was just cleared or is new,
                // so it ends up holding only the first page.
                list.addAll(shopListBean.getRecords());
                switch (types) {
                    case 1:
                        // setNewData is handed the list the adapter already wraps, so the whole
                        // view is refreshed from it.
                        adapter.setNewData(list);
                        break;
                    case 2:
                        adapter.loadMoreComplete();
                        break;
                }
                // Ends load-more once everything is fetched: with a total of 25 and 25 records
                // held, loadMoreEnd is called; a shop with total 0 and no records ends at once.
                if (list.size() >= shopListBean.getTotal()) {
                    adapter.loadMoreEnd();
                }

            }
        };
        // Subscribing starts the request; the observer's callbacks then update list and the
        // adapter.
        HttpRxObservable.getObservable(dataManager.getShopGoodsListByWhere(body)).subscribe(observer);
    }

}
