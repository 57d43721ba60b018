/*
 * Lists products page by page, asking the server for them sorted by the Contact.ColumnShowPrice
 * column in Contact.DESC order. The type, fkId and search words come from the fragment's
 * arguments, and the chosen brand ids come from a broadcast. getGoodsList builds one JSON request
 * from these fields and the page counter current. That counter is shared by the load-more
 * listener, the error path and the brand receiver. Mode 1 hands the list to the adapter as new
 * data; mode 2 completes a load-more. Tapping an item opens its details by goodsId.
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

public class PriceHighToLowFragment extends BaseFragment {
    FragmentProductBinding binding;
    ProductListAdapter adapter;
    /**
     * Backs the adapter: each successful answer appends here, and a brand commit clears it.
     */
    List<ProductList.RecordsBean> list = new ArrayList<>();
    int type, fkId;
    /**
     * The 1-based page number, sent as "current".
     */
    int current = 1;
    String keyWords;
    BroadcastReceiver receiver;
    /**
     * Sent as "brandIds"; it stays empty until a brand commit replaces it.
     */
    List<Integer> brandIds = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments are read before delegating to the base; "fkId" defaults to 0, and
        // "searchKeyWords" is sent as given.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        fkId = bundle.getInt("fkId", 0);
        keyWords = bundle.getString("searchKeyWords");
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
        adapter = new ProductListAdapter(R.layout.item_product, list);
        binding.recy.setAdapter(adapter);
        // The adapter shows this view when it has no items to show.
        View view = LayoutInflater.from(mContext).inflate(R.layout.nodata, null, false);
        ImageView imageView = view.findViewById(R.id.img);
        TextView textView = view.findViewById(R.id.text);
        Glide.with(mContext).load(R.mipmap.no_search).into(imageView);
        textView.setText(getString(R.string.no_related_products));
        adapter.setEmptyView(view);
        // The first page is requested as soon as the listeners are set up, using mode 1.
        getGoodsList(1);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and rolled back if it fails, so a retry
                // after loadMoreFail asks for the same page again.
                current = current + 1;
                getGoodsList(2);
            }
        }, binding.recy);

        filter.addAction(BoradcastType.ChoseBrandCommit);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getBundleExtra("bundle");
                // The new brand ids come from the "brandIds" list inside the "bundle" extra and
                // fully replace the old ones.
                brandIds = bundle.getIntegerArrayList("brandIds");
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
                // position indexes the shared list directly, since the adapter was built over it.
                toClass(mContext, GoodsDetailsActivity.class, "goodsId", list.get(position).getGoodsId());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(receiver);
    }

    // types: 1 = first page / refresh, 2 = load more
    public void getGoodsList(int types) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("type", type);
        map.put("searchKeyWords", keyWords);
        map.put("fkId", fkId);
        map.put("brandIds", brandIds);
        map.put("size", Contact.size);
        map.put("memberId", App.memberId);
        map.put("column", Contact.ColumnShowPrice);
        map.put("orderBy", Contact.DESC);
        // The whole map is sent as a JSON object in the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Log.e("json", JSON.toJSONString(map));
        HttpRxObserver observer = new HttpRxObserver("getGoodsList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException exception) {
                Toasty.normal(mContext, exception.getMsg()).show();
                if (2 == types) {
                    // Only load-more rolls the page back. A failed first page just shows the
                    // message and leaves current at 1.
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object result) {
                ProductList productList = new Gson().fromJson(result.toString(), ProductList.class);
                // New records are always appended; in mode 1 the list then becomes the adapter's
                // data.
                list.addAll(productList.getRecords());
                switch (types) {
                    case 1:
                        adapter.setNewData(list);
                        break;
                    case 2:
                        adapter.loadMoreComplete();
                        break;
                }
                // End detection compares the items held with the server total. With a total of 25
                // and pages of 10, the sizes go 10, 20, 25, so the third page calls loadMoreEnd; a
                // total of 0 ends after the first answer.
                if (list.size() >= productList.getTotal()) {
                    adapter.loadMoreEnd();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getGoodsList(body)).subscribe(observer);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }
}
