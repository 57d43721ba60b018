/*
 * Shows the products that match an image search. setEvent reads the JSON search result from the
 * "result" extra, and initData depends on it. initData keeps the goods ids of results scoring
 * above 0.5, sets up the list with an empty view and requests page 1. Scrolling requests further
 * pages: current is raised before each request and lowered again if it fails, and list2 collects
 * records until its size reaches the server total. Tapping an item opens goods details for that
 * item's goods id.
 */
package com.prirevex.xieji.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.ImgProductListAdapter;
import com.prirevex.xieji.adapter.ProductListAdapter;
import com.prirevex.xieji.databinding.ActivityProductImgListBinding;
import com.prirevex.xieji.entity.ProductList;
import com.prirevex.xieji.entity.SearchBean;
import com.prirevex.xieji.entity.SearchBeans;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActivityProductImgList extends BaseActivity {
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_img_list, null);
    }

    ImgProductListAdapter adapter;
    ProductListAdapter adapter2;
    ActivityProductImgListBinding binding;
    List<SearchBeans> list = new ArrayList<>();
    /**
     * Backing list for adapter2. Each page is appended and the list is never cleared here, so its
     * size counts all records loaded so far.
     */
    List<ProductList.RecordsBean> list2 = new ArrayList<>();
    /**
     * Ids sent with every page request; filled once in initData.
     */
    List<Integer> goodsIds = new ArrayList<>();

    /**
     * One-based page number sent as "current".
     */
    int current = 1;

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        result = getIntent().getStringExtra("result");
    }

    String result;

    @Override
    protected void initData() {
        // With scores 0.9, 0.5 and 0.7, only the first and third are kept, because 0.5 fails the
        // strict greater-than test. Each kept brief is itself a JSON string, and it is parsed
        // again to read the id.
        SearchBean entity = new Gson().fromJson(result, SearchBean.class);
        for (int i = 0; i < entity.getResult().size(); i++) {
            SearchBean.ResultBean resultBean = entity.getResult().get(i);
            if (resultBean.getScore() > 0.5) {
                SearchBeans brief = new Gson().fromJson(resultBean.getBrief(), SearchBeans.class);
                goodsIds.add(Integer.valueOf(brief.getId()));
            }
        }
        setRycvVertical(binding.recy);
        adapter2 = new ProductListAdapter(R.layout.item_product, list2);
        binding.recy.setAdapter(adapter2);
        // The adapter shows this view whenever it has no items to display.
        final View view = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
        ImageView img = view.findViewById(R.id.img);
        TextView text = view.findViewById(R.id.text);
        Glide.with(ctx).load(R.mipmap.no_search).into(img);
        text.setText(getString(R.string.no_related_products));
        adapter2.setEmptyView(view);
        // A types value of 1 marks the initial load.
        getGoodsList(1);
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; a failed load-more lowers it again, so
                // the same page is asked for next time.
                current++;
                getGoodsList(2);
            }
        }, binding.recy);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ctx, GoodsDetailsActivity.class);
                // position indexes list2 directly, the same list the adapter displays.
                intent.putExtra("goodsId", list2.get(position).getGoodsId());
                startActivity(intent);

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Posts {"current":page,"ids":[...]} as a JSON body. A types value of 1 means the first load
     * and 2 means load-more; the value decides how success and failure update the adapter.
     */
    public void getGoodsList(final int types) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("ids", goodsIds);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));
        Log.e("json", JSON.toJSONString(map));
        HttpRxObserver httpRxObserver = new HttpRxObserver("getGoodsList") {
            @Override
            protected void onStart(Disposable d) {
                // Adds the subscription to the activity's compositeDisposable.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                // Only load-more failures undo the page change and call loadMoreFail; a failed
                // first load only shows the toast.
                if (2 == types) {
                    current--;
                    adapter2.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object data) {
                // data's string form is parsed as a ProductList, and its records are appended to
                // list2.
                ProductList productList = new Gson().fromJson(data.toString(), ProductList.class);
                list2.addAll(productList.getRecords());
                switch (types) {
                    case 1:
                        // Hands the adapter list2 itself, the same list that later pages append
                        // to.
                        adapter2.setNewData(list2);
                        break;
                    case 2:
                        adapter2.notifyDataSetChanged();
                        adapter2.loadMoreComplete();
                        break;
                }
                // For example, with a total of 25 and pages that bring 10, 10 and 5 records, list2
                // reaches 25 after the third page and load-more is ended.
                if (list2.size() >= productList.getTotal()) {
                    adapter2.loadMoreEnd();
                }
            }
        };
        // Subscribing starts the request; the observer's onStart runs first, then onSuccess or
        // onError.
        HttpRxObservable.getObservable(dataManager.getGoodsListByIds(requestBody)).subscribe(httpRxObserver);
    }

}
