/*
 * Shows a paged list of goods ordered by the ColumnGoodsVirtualSales column in DESC order,
 * filtered by the type, fkId and search keyword in the fragment arguments. setEvent sets up the
 * adapter with its empty view, load-more, a brand-filter broadcast receiver and item clicks, then
 * requests the first page. Requests all go through getGoodsList, which turns the current filter
 * state into a JSON body and appends the returned records to the list the adapter shares. The
 * shared state is current, brandIds and list: load-more moves current forward, and a brand
 * broadcast clears list, cancels pending calls and starts over at page 1.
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

public class SalesPriorityFragment extends BaseFragment {
    FragmentProductBinding binding;
    int type;
    int fkId;
    String keyWords;
    /**
     * Holds the selected brands; the brand broadcast swaps in a new list, and each request sends
     * whatever is here.
     */
    List<Integer> brandIds = new ArrayList<>();
    /**
     * The adapter was created over this same list, so records added here appear in the adapter
     * directly.
     */
    List<ProductList.RecordsBean> list = new ArrayList<>();
    BroadcastReceiver receiver;
    ProductListAdapter adapter;
    /**
     * The 1-based page number for the next request, raised by load-more and reset to 1 on a new
     * brand choice.
     */
    int current = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before delegating to super, and getArguments must not be null or
        // getInt throws; type defaults to 0 and the keyword to null when absent.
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
        // The adapter displays this view instead of rows whenever it holds no items, such as after
        // a search with no matches.
        View view = LayoutInflater.from(mContext).inflate(R.layout.nodata, null, false);
        ImageView img = view.findViewById(R.id.img);
        TextView text = view.findViewById(R.id.text);
        Glide.with(mContext).load(R.mipmap.no_search).into(img);
        text.setText(getString(R.string.no_related_products));
        adapter.setEmptyView(view);
        // The first page uses mode 1, so its result refreshes the adapter instead of finishing a
        // load-more.
        getGoodsList(1);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page number is set before fetching. On error it is decremented, so the
                // following retry asks for the same page again.
                current++;
                getGoodsList(2);
            }
        }, binding.recy);
        // Only the brand-commit action is added to the inherited filter, so the receiver responds
        // solely to a new brand selection.
        filter.addAction(BoradcastType.ChoseBrandCommit);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getBundleExtra("bundle");
                brandIds = bundle.getIntegerArrayList("brandIds");
                // Emptying the list and notifying the adapter first removes the previous results
                // immediately instead of waiting for the reply.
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
                // position indexes the shared list; the record's goodsId goes to toClass under the
                // key goodsId together with GoodsDetailsActivity.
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
        // Removing the receiver here stops brand broadcasts from touching the list and adapter
        // once the fragment is destroyed.
        unregister(receiver);
    }

    /**
     * Loads page current. With types 1 it is the first load or a reload after a brand change; with
     * types 2 it is a load-more that must finish with loadMoreComplete or loadMoreFail.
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
        // Across the three product list fragments, these two entries are the only request fields
        // that differ; here the order is ColumnGoodsVirtualSales, descending.
        map.put("column", Contact.ColumnGoodsVirtualSales);
        map.put("orderBy", Contact.DESC);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Log.e("json", JSON.toJSONString(map));
        HttpRxObserver httpRxObserver = new HttpRxObserver("getGoodsList") {
            @Override
            protected void onStart(Disposable d) {
                // Storing the subscription in compositeDisposable is what lets the brand receiver
                // cancel it with clear().
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException ex) {
                Toasty.normal(mContext, ex.getMsg()).show();
                // Only a failed load-more undoes the page increment and tells the adapter; a
                // failed first load only toasts, leaving current at 1.
                if (2 == types) {
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object t) {
                ProductList data = new Gson().fromJson(t.toString(), ProductList.class);
                // Both modes append; after a brand change the list is already empty, so a mode-1
                // reply fills it from scratch.
                list.addAll(data.getRecords());
                switch (types) {
                    case 1:
                        // setNewData is given the list the adapter already owns, so it serves as a
                        // refresh of that same data.
                        adapter.setNewData(list);
                        break;
                    case 2:
                        adapter.loadMoreComplete();
                        break;
                }
                // Load-more is ended once the list reaches the server total. For a total of 7 and
                // a page size of 3, the list grows to 3, 6 and then 7, and 7 >= 7 ends it. A total
                // of 0 ends paging after the first empty reply.
                if (list.size() >= data.getTotal()) {
                    adapter.loadMoreEnd();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getGoodsList(body)).subscribe(httpRxObserver);
    }
}
