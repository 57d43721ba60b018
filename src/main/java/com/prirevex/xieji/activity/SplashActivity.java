/*
 * Splash screen. It runs a five-step countdown on a skip label and fetches the start image from
 * the server. The countdown, or a tap on the label, opens MainActivity and finishes this screen.
 * The countdown's disposable is kept so that each exit path can stop it.
 */
package com.prirevex.xieji.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivitySplashBinding;
import com.prirevex.xieji.entity.start;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    ActivitySplashBinding binding;
    /**
     * Handle to the countdown. Disposing it stops the ticks and also its completion action, so
     * MainActivity is not opened a second time.
     */
    private Disposable timeDisposable;

    @Override
    protected void initView() {
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_splash, null);
    }

    @Override
    protected void setEvent() {
        // intervalRange(0, 5, 0, 1, SECONDS) emits 0 to 4, the first at once and then one per
        // second. The label therefore reads 5, 4, 3, 2, 1. The flow completes right after the last
        // tick, about four seconds in.
        timeDisposable= Flowable.intervalRange(0, 5,0,1, TimeUnit.            //先设置秒数
                SECONDS).observeOn(AndroidSchedulers.mainThread())               //让处理在主现成进行
                .doOnNext(new Consumer<Long>() {
                    @Override   //指定处理事项
                    public void accept(Long tick) throws Exception {
                        binding.tv.setVisibility(View.VISIBLE);
                        binding.tv.setText("跳过 " + (5-tick) + " S");
                    }
                }).doOnComplete(new Action() {        //执行完成后干点啥事
            @Override
            public void run() throws Exception {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }).subscribe();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving by back before the countdown ends would otherwise let the completion action
        // still open MainActivity.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
    }
    public void start(){
        HttpRxObserver httpRxObserver = new HttpRxObserver("start") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
               Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
            // The response is re-parsed from its string form into the start entity. Only its image
            // URL is used.
            start startPage =  new Gson().fromJson(response.toString(),start.class);
                // The Glide load is tied to this short-lived activity, so that it ends with it.
                Glide.with(ctx).load(startPage.getImageUrl())
                        .into(binding.img);
            }
        };
        HttpRxObservable.getObservable(dataManager.start()).subscribe(httpRxObserver);
    }
    @Override
    protected void initData() {
        start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv:
                startActivity(new Intent(this,MainActivity.class));
                // Disposing here stops the pending completion, which would otherwise start
                // MainActivity again when the countdown ends.
                timeDisposable.dispose();
                finish();
                break;
        }
    }
}
