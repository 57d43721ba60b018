/*
 * Shows the full text of a single message. initData reads the id and type from the Intent's
 * "bundle" extra, the same key that BaseActivity.toClass writes, and sends one of two requests.
 * Both answers are parsed as message.RecordsBean, which fills the toolbar title, the time line and
 * the rich-text body. The back icon closes the screen.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityInformationContentBinding;
import com.prirevex.xieji.entity.message;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

/**
 * One message, from the "bundle" extra {id, type}: type 1 is a home banner's article
 * (getMessageById), otherwise the member's own message (getmessage, which marks it read).
 */
public class InformationDetalisActivity extends BaseActivity {
    ActivityInformationContentBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_content, null);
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

    @Override
    protected void initData() {
        // The activity must be started with a "bundle" extra, as toClass does; without it this is
        // null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing "id" key reads as 0.
        int id = bundle.getInt("id");
        HttpRxObserver observer = new HttpRxObserver("getmessage") {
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
                // Both endpoints must answer in the RecordsBean shape, because one parser serves
                // both.
                message.RecordsBean bean = new Gson().fromJson(result.toString(), message.RecordsBean.class);
                binding.toolbarTitle.setText(bean.getMessageTitle());
                binding.timeTv.setText(bean.getUpdateTime());
                // The rich-text cache directory is prepared before each render.
                RichText.initCacheDir(ctx);
                RichText.from(bean.getContent())
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(binding.contentTv);
            }
        };
        // The type chosen by the caller decides the endpoint; InformationActivity always passes 0,
        // so its taps go through getmessage.
        HttpRxObservable.getObservable(bundle.getInt("type") == 1 ? dataManager.getMessageById(id) : dataManager.getmessage(id)).subscribe(observer);
    }

    @Override
    public void onClick(View v) {

    }
}
