/*
 * Shows a paged list of goods sorted by the ColumnShowPrice column in ASC order, filtered by the
 * type, fkId and keyword from the fragment arguments. setEvent wires up the adapter, its empty
 * view, load-more, a brand-filter broadcast receiver and item taps, then starts the first fetch.
 * Every fetch goes through getGoodsList, which posts the current filter state as JSON and appends
 * the answer to a list the adapter also holds. The state these share is current, brandIds and
 * list: load-more advances current, and a brand broadcast clears list, cancels pending calls and
 * restarts at page 1.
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

public class PriceLowToHighFragment extends BaseFragment {

    FragmentProductBinding binding;
    int type;
    int fkId;
    String keyWords;
    /**
     * Starts empty and is replaced as a whole by the brand broadcast; whatever it holds goes into
     * every request.
     */
    List<Integer> brandIds=new ArrayList<>();
    /**
     * The adapter was built over this same instance, so records appended here are the adapter's
     * data with no copying.
     */
    List<ProductList.RecordsBean> list=new ArrayList<>();
    BroadcastReceiver receiver;
    ProductListAdapter adapter;
    /**
     * The 1-based page number sent to the server: load-more raises it and a new brand selection
     * resets it to 1.
     */
    int current=1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before delegating to super, and getArguments must not be null here or
        // getInt throws; a missing type reads as 0 and a missing keyword as null.
        Bundle bundle =getArguments();
        type=bundle.getInt("type");
        fkId=bundle.getInt("fkId",0);
        keyWords=bundle.getString("searchKeyWords");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup root) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_product,root,false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        setRycvVertical(binding.recy);
         adapter=new ProductListAdapter(R.layout.item_product,list);
        binding.recy.setAdapter(adapter);
        // The adapter shows this image-and-message view in place of the list whenever it has no
        // items, including when the first page comes back empty.
        View view = LayoutInflater.from(mContext).inflate(R.layout.nodata, null, false);
        ImageView img = view.findViewById(R.id.img);
        TextView text = view.findViewById(R.id.text);
        Glide.with(mContext).load(R.mipmap.no_search).into(img);
        text.setText(getString(R.string.no_related_products));
        adapter.setEmptyView(view);
        // The first page is fetched in mode 1, which refreshes the adapter instead of finishing a
        // load-more.
        getGoodsList(1);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. A failed load-more sets current back,
                // so the retry asks for the same page again.
                current++;
                getGoodsList(2);
            }
        }, binding.recy);
        // Only the brand-commit action is added to the inherited filter, so the receiver below
        // reacts to a new brand choice and nothing else.
        filter.addAction(BoradcastType.ChoseBrandCommit);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getBundleExtra("bundle");
                brandIds = bundle.getIntegerArrayList("brandIds");
                 // Clearing and notifying first makes the old results disappear at once instead of
                 // staying on screen until the new page arrives.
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
                // position indexes the shared list directly, and the tapped record's goodsId is
                // handed to toClass under the key goodsId together with GoodsDetailsActivity.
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
        // Without this, a later brand broadcast would still reach a receiver that touches the list
        // and adapter of a destroyed fragment.
        unregister(receiver);
    }
    /**
     * Fetches page current. Mode 1 is a first load or a reload after a brand change; mode 2 is a
     * load-more that must end with loadMoreComplete or loadMoreFail.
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
        // that differ; here they are ColumnShowPrice with ASC.
        map.put("column", Contact.ColumnShowPrice);
        map.put("orderBy", Contact.ASC);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Log.e("json", JSON.toJSONString(map));
        HttpRxObserver httpRxObserver = new HttpRxObserver("getGoodsList") {
            @Override
            protected void onStart(Disposable d) {
                // Tracking the subscription here is what lets the brand receiver drop it with
                // compositeDisposable.clear().
                compositeDisposable.add(d);
            }
            @Override
            protected void onError(ApiException ex) {
                Toasty.normal(mContext, ex.getMsg()).show();
                // Only a failed load-more rolls the page back and flags the adapter; a failed
                // first load just shows the toast and leaves current at 1.
                if (2 == types) {
                    current--;
                    adapter.loadMoreFail();
                }

            }

            @Override
            protected void onSuccess(Object t) {
                ProductList data = new Gson().fromJson(t.toString(), ProductList.class);
                // Records are appended in both modes; after a brand change the list was already
                // cleared, so a mode-1 answer starts from empty.
                list.addAll(data.getRecords());
                switch (types) {
                    case 1:
                        // setNewData receives the very list the adapter already holds, so it acts
                        // as a refresh of that data.
                        adapter.setNewData(list);
                        break;
                    case 2:
                        adapter.loadMoreComplete();
                        break;
                }
                // Stops further load-more once everything is loaded. For example, with a total of
                // 25 and a page size of 10, the list holds 10, then 20, then 25, and 25 >= 25 ends
                // it. A total of 0 ends it after the first empty answer.
                if (list.size() >= data.getTotal()) {
                    adapter.loadMoreEnd();
                }

            }
        };
        HttpRxObservable.getObservable(dataManager.getGoodsList(body)).subscribe(httpRxObserver);
    }
}
