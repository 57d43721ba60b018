/*
 * Shows the user's orders in a paged list that grows as the user scrolls. order(1) loads page 1
 * and sets up the adapter, its empty view, the load-more listener and row clicks; each load-more
 * raises current and calls order(2), which appends records to the shared list and refreshes the
 * adapter. Paging stops when the list holds the reported total or a page comes back empty, and a
 * failed page lowers current again so the retry asks for the same page. Tapping a row opens
 * OrderDetailsActivity with that order's id.
 */
package com.prirevex.xieji.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.OrderAdapter;
import com.prirevex.xieji.databinding.ActivityOrderBinding;
import com.prirevex.xieji.entity.OrderList;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    ActivityOrderBinding binding;
    /**
     * Created only when a type 1 request succeeds; the type 2 paths and the load-more listener
     * depend on it already existing.
     */
    OrderAdapter adapter;
    /**
     * Page number sent to the server, starting at 1 and raised before each load-more request.
     */
    int current = 1;
    /**
     * Backing list handed to the adapter; every successful page is appended here, so new rows
     * appear after notifyDataSetChanged without a new adapter.
     */
    List<OrderList.RecordsBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order, null);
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
        // The layout manager is set once here, before any adapter is attached in the first
        // response.
        setRycvVertical(binding.recy);
    }

    @Override
    protected void initData() {
        order(1);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * type 1: first load, type 2: load more
     */
    public void order(int type) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("order") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                if (2 == type) {
                    // A failed load-more marks the footer as failed so the user can retry; current
                    // goes back, so the retry asks for the same page.
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object t) {
                Log.e("responssse", t.toString());
                OrderList orderList = new Gson().fromJson(t.toString(), OrderList.class);
                // Records are appended before the switch, so the first load and each load-more all
                // add to this one list.
                list.addAll(orderList.getRecords());
                switch (type) {
                    case 1:
                        adapter = new OrderAdapter(R.layout.item_order, list);
                        binding.recy.setAdapter(adapter);
                        View view = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                        ImageView img = view.findViewById(R.id.img);
                        TextView text = view.findViewById(R.id.text);
                        Glide.with(ctx).load(R.mipmap.no_order).into(img);
                        text.setText(getString(R.string.no_order_yet));
                        // This view appears in place of rows when page 1 returns no records.
                        adapter.setEmptyView(view);
                        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // current is raised before the request so order(2) asks for the
                                // next page; after page 1 it requests page 2.
                                current++;
                                order(2);
                            }
                        }, binding.recy);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(ctx, OrderDetailsActivity.class);
                                // position indexes list directly because the adapter rows are that
                                // same list.
                                intent.putExtra("id", list.get(position).getOrderId());
                                startActivity(intent);
                            }
                        });
                        break;
                    case 2:
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        Log.e("aa", "ssss" + orderList.getRecords().size());
                        // Ends paging once the loaded count reaches the total; with a total of 25
                        // and ten records per page, the third page brings the list to 25 and ends
                        // it, and an empty page ends it too.
                        if (list.size() >= orderList.getTotal() || orderList.getRecords().size() == 0) {
                            Log.e("ss", "ssss");
                            adapter.loadMoreEnd();
                        }
                        break;
                }

            }
        };
        // The page number is read when the request is built, so it already includes the increment
        // made by the load-more listener.
        HttpRxObservable.getObservable(dataManager.order(current)).subscribe(httpRxObserver);
    }
}
