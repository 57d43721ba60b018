/*
 * Shows a paged list of goods ordered by the ColumnPopulation column in DESC order, filtered by
 * the type, fkId and search keyword in the fragment arguments. setEvent connects the adapter, the
 * empty view, load-more paging, a receiver for brand-filter broadcasts and item clicks, and
 * triggers the first request. All requests go through getGoodsList, which serializes the current
 * filters to a JSON body and adds the returned records to the list the adapter is built on.
 * current, brandIds and list hold the shared state: paging raises current, while a brand broadcast
 * empties list, cancels in-flight calls and starts again from page 1.
 */
package com.prirevex.xieji.fragment.Product;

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
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.adapter.ProductListAdapter;
import com.prirevex.xieji.databinding.FragmentProductBinding;
import com.prirevex.xieji.entity.ProductList;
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

public class PriorityPopularityFragment extends BaseFragment {
    FragmentProductBinding binding;
    int type;
    int fkId;
    String keyWords;
    /**
     * Replaced as a whole whenever a brand selection is broadcast; its contents travel with every
     * request.
     */
    List<Integer> brandIds = new ArrayList<>();
    /**
     * The same instance backs the adapter, so appending here changes what the adapter displays.
     */
    List<ProductList.RecordsBean> list = new ArrayList<>();
    BroadcastReceiver receiver;
    ProductListAdapter adapter;
    /**
     * The 1-based page requested next: incremented by load-more and reset to 1 by the brand
     * receiver.
     */
    int current = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before calling super, and getArguments must not be null or getInt
        // throws; a missing type reads as 0 and a missing keyword as null.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        fkId = bundle.getInt("fkId", 0);
        keyWords = bundle.getString("searchKeyWords");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup root) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, root, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recy);

        adapter = new ProductListAdapter(R.layout.item_product, list);
        binding.recy.setAdapter(adapter);
        // Set as the adapter's empty view, so this image and text show whenever the list has no
        // items, for example when a search finds nothing.
        View view = LayoutInflater.from(mContext).inflate(R.layout.nodata, null, false);
        ImageView img = view.findViewById(R.id.img);
        TextView text = view.findViewById(R.id.text);
        Glide.with(mContext).load(R.mipmap.no_search).into(img);
        text.setText(getString(R.string.no_related_products));
        adapter.setEmptyView(view);

        // The initial request uses mode 1, which refreshes the adapter rather than completing a
        // load-more.
        getGoodsList(1);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // current is incremented before the request and rolled back on failure, so a retry
                // after loadMoreFail fetches the same page again.
                current++;
                getGoodsList(2);

            }
        }, binding.recy);
        // The inherited filter gets only the brand-commit action, so the receiver below handles
        // nothing but a new brand choice.
        filter.addAction(BoradcastType.ChoseBrandCommit);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getBundleExtra("bundle");
                brandIds = bundle.getIntegerArrayList("brandIds");
                // The old items are removed and the adapter notified before the new request, so
                // stale results vanish immediately.
                list.clear();
                adapter.notifyDataSetChanged();
                // Answers still on their way are for the old query: they are dropped, not appended.
                compositeDisposable.clear();
                current = 1;
                getGoodsList(1);

            }
        };
        broadcastManager.registerReceiver(receiver, filter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the shared list; its goodsId is passed to toClass
                // under the key goodsId along with GoodsDetailsActivity.
                toClass(mContext, GoodsDetailsActivity.class, "goodsId", list.get(position).getGoodsId());

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps later brand broadcasts from reaching a receiver that uses the
        // list and adapter of a destroyed fragment.
        unregister(receiver);
    }

    /**
     * Requests page current. types 1 means a first load or a reload after a brand change; types 2
     * means a load-more that has to be closed with loadMoreComplete or loadMoreFail.
     */
    public void getGoodsList(int types) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("type", type);
        map.put("searchKeyWords", keyWords);
        map.put("fkId", fkId);
        map.put("brandIds", brandIds);
        map.put("size", Contact.size);
        map.put("memberId", App.memberId);
        // Across the three product list fragments, these are the only request entries that change:
        // this one sorts by ColumnPopulation, descending.
        map.put("column", Contact.ColumnPopulation);
        map.put("orderBy", Contact.DESC);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Log.e("json", JSON.toJSONString(map));
        HttpRxObserver httpRxObserver = new HttpRxObserver("getGoodsList") {
            @Override
            protected void onStart(Disposable d) {
                // Adding the subscription here is what allows the brand receiver to cancel it
                // through compositeDisposable.clear().
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException ex) {
                Toasty.normal(mContext, ex.getMsg()).show();
                // Page rollback and loadMoreFail apply to load-more only; a failed first load
                // shows the toast and keeps current at 1.
                if (2 == types) {
                    current--;
                    adapter.loadMoreFail();
                }


            }

            @Override
            protected void onSuccess(Object t) {
                ProductList data = new Gson().fromJson(t.toString(), ProductList.class);
                // The page is appended in both modes; a mode-1 answer after a brand change lands
                // in a list that was just cleared.
                list.addAll(data.getRecords());
                switch (types) {
                    case 1:
                        // The adapter already holds this same list, so setNewData works as a
                        // refresh of that data.
                        adapter.setNewData(list);
                        break;
                    case 2:
                        adapter.loadMoreComplete();
                        break;
                }
                // Ends load-more when the list has reached the server total. With a total of 12
                // and a page size of 5, the list holds 5, 10 and then 12, and 12 >= 12 stops
                // paging. A total of 0 stops it right after the first empty page.
                if (list.size() >= data.getTotal()) {
                    adapter.loadMoreEnd();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getGoodsList(body)).subscribe(httpRxObserver);
    }
}
