/*
 * Shows the member's points total and a paged list of point records. initData fetches page 1 with
 * points(1), which creates the adapter and hooks up load-more. Each load-more increments the
 * shared page counter current and calls points(2), which appends to the same list and decides
 * whether paging has ended. The list field is shared by every page, and it is cleared only in the
 * resync case of a load-more response.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.PointAdapter;
import com.prirevex.xieji.databinding.ActivityPointBinding;
import com.prirevex.xieji.entity.Point;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BigDecimalUtils;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PointActivity extends BaseActivity{

    ActivityPointBinding binding;
    /**
     * Page number sent to dataManager.integral. It starts at 1, rises before each load-more
     * request and drops again if that request fails.
     */
    int  current=1;
    PointAdapter adapter;
    /**
     * Holds the records of every page loaded so far. The adapter is built over this same list, so
     * appending to it and notifying the adapter is enough to show new rows.
     */
    List<Point.MemberIntegralRecordBean.RecordsBean> list=new ArrayList<>();

    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_point,null);
    }

    @Override
    protected void initData() {
        setRycvVertical(binding.recy);
        points(1);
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
    }


    /**
     * type 1 is the first load and creates the adapter; type 2 is a load-more that reuses it. Any
     * other value still sends the request and appends the records, but it touches no adapter
     * state.
     */
    public void points(int type){
        HttpRxObserver httpRxObserver=new HttpRxObserver("collect") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx,e.getMsg()).show();
                // Rolling current back makes the next load-more retry the same page instead of
                // skipping it.
                if(2==type) {
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object result) {
                Point point=new Gson().fromJson(result.toString(),Point.class);
                binding.pointsNumTv.setText(""+BigDecimalUtils.two(point.getTotal()));
                // Records are appended before the switch, for both the first load and load-more.
                list.addAll(point.getMemberIntegralRecord().getRecords());

                switch (type){
                    case 1:
                        adapter=new PointAdapter(R.layout.item_point,list);
                        binding.recy.setAdapter(adapter);
                        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                current++;
                                points(2);
                            }
                        },binding.recy);
                        break;
                    case 2:
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        Log.e("list,size",list.size()+"xx");

                        // Paging ends when the held count reaches the server total or when a page
                        // comes back empty. For example, with a total of 25 and 10 records per
                        // page, paging stops after the third page, when the list holds 25.
                        if(list.size()>=point.getMemberIntegralRecord().getTotal()){
                            adapter.loadMoreEnd();
                        }else if (point.getMemberIntegralRecord().getRecords().size()==0){
                            adapter.loadMoreEnd();
                        }
                        // An empty page while fewer than total rows are held means the local list
                        // no longer matches the server. The list is then cleared and reloaded from
                        // page 1, which also rebuilds the adapter.
                        if(list.size()<point.getMemberIntegralRecord().getTotal() && point.getMemberIntegralRecord().getRecords().size()==0){
                            list.clear();
                            current=1;
                            points(1);
                            adapter.loadMoreComplete();
                        }
                        break;
                    default:
                        break;
                }




            }
        };

        HttpRxObservable.getObservable(dataManager.integral(current)).subscribe(httpRxObserver);

    }

    @Override
    public void onClick(View v) {

    }
}
