/*
 * A paged message list plus a push-notification switch, both driven by server calls through
 * dataManager. The adapter shares the list field, so every load mutates that list and then hands
 * it back with setNewData. Paging state is one counter, current: load-more increments it, reload
 * resets it to 1, and message() reads it once per request. Taps open InformationDetalisActivity
 * with type 0, the bin deletes the message and reloads, and the switch sends its new state at
 * once.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.InformationAdapter;
import com.prirevex.xieji.databinding.ActivityInformationBinding;
import com.prirevex.xieji.entity.message;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Message centre: the paged message list (tap opens it, the bin deletes it) and the push switch.
 * The list reloads from page 1 on return, so read marks show.
 */
public class InformationActivity extends BaseActivity {
    /**
     * Set in initView; setEvent and every network callback reach views through it, so it must not
     * be null by then.
     */
    ActivityInformationBinding binding;
    InformationAdapter adapter;
    /**
     * The next page to request, 1-based; only message() reads it and only the load-more listener,
     * onError and reload() change it.
     */
    int current = 1;
    /**
     * The adapter holds this same list, so positions passed to the click listeners index straight
     * into it.
     */
    List<message.RecordsBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information, null);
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
        binding.informationSwitch.setOnClickListener(this);
        setRycvVertical(binding.recy);
        // The adapter is given the list itself rather than a copy, which keeps list.get(position)
        // in the listeners in step with what is on screen.
        adapter = new InformationAdapter(R.layout.item_information, list);
        binding.recy.setAdapter(adapter);
        // The no-data layout shows while the list is empty, including before the first page
        // arrives.
        adapter.setEmptyView(LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter moves before the request, so message() asks for the next page; a
                // failure winds it back.
                current++;
                message();
            }
        }, binding.recy);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Type 0 makes the detail screen call getmessage, which marks this message read.
                bundle.putInt("id", list.get(position).getId());
                bundle.putInt("type", 0);
                toClass(ctx, InformationDetalisActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bin view is one of the item's child click ids; after a delete the whole list
                // reloads from page 1.
                delmessage(list.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests start at once and touch different views, so their answers may arrive in
        // either order.
        pushStatus();
        message();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from a detail screen reloads page 1, which picks up read marks changed
        // there.
        reload();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.information_switch) {
            // By the time onClick runs the switch has already toggled, so isChecked is the state
            // the user wants.
            updatePush(binding.informationSwitch.isChecked());
        }
    }

    private void reload() {
        current = 1;
        message();
    }

    /** Loads page current; page 1 replaces the list. */
    public void message() {
        // Captured in a final local so the callbacks know which page this answer belongs to, even
        // if current changes before it arrives. Example: current 3 fails, so current becomes 2 and
        // the next load-more asks for 3 again.
        final int page = current;
        HttpRxObserver observer = new HttpRxObserver("message") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                // The failed page is asked for again on the next load-more.
                current = page - 1;
                adapter.loadMoreFail();
            }

            @Override
            protected void onSuccess(Object result) {
                message bean = new Gson().fromJson(result.toString(), message.class);
                // Only a page-1 answer clears the list, so a reload replaces the rows while later
                // pages append.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getRecords());
                // The same list instance is passed back, so the adapter redraws with the merged
                // rows.
                adapter.setNewData(list);
                // Load-more stops once the rows reach the server total or a page comes back empty.
                // Example: total 25 and 25 rows held ends paging; an empty page ends it even if
                // the total says more.
                if (list.size() >= bean.getTotal() || bean.getRecords().isEmpty()) {
                    adapter.loadMoreEnd();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.message(page)).subscribe(observer);
    }

    public void delmessage(int id) {
        HttpRxObserver observer = new HttpRxObserver("delmessage") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                Toasty.normal(ctx, getString(R.string.delete_success)).show();
                // Restarting from page 1 drops the deleted row and any rows held beyond it.
                reload();
            }
        };
        HttpRxObservable.getObservable(dataManager.delmessage(id)).subscribe(observer);
    }

    /** The server answers the switch as a bare number: 1 on, 0 off. */
    public void pushStatus() {
        HttpRxObserver observer = new HttpRxObserver("pushStatus") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                // Parsing as a float means text such as "1" and "1.0" both count as on; any other
                // number leaves the switch off.
                binding.informationSwitch.setChecked(Float.valueOf(result.toString()) == 1);
            }
        };
        HttpRxObservable.getObservable(dataManager.pushStatus()).subscribe(observer);
    }

    /** Sends memberId and status (1 on, 0 off); on failure the switch goes back. */
    public void updatePush(final boolean on) {
        // The base map from HttpRequest gets the two fields put on top.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("status", on ? 1 : 0);
        HttpRxObserver observer = new HttpRxObserver("updatePush") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                // The click already flipped the switch, so setting it to !on puts it back to the
                // state the server still has.
                binding.informationSwitch.setChecked(!on);
            }

            @Override
            protected void onSuccess(Object result) {
            }
        };
        HttpRxObservable.getObservable(dataManager.updatePush(map)).subscribe(observer);
    }
}
