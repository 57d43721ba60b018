/*
 * Shows one server-supplied HTML page full screen. setEvent titles the toolbar from the "title"
 * extra and makes the back icon close the screen. initData picks the request from the "type"
 * extra, parses the answer with Gson and renders its content as rich text into binding.content.
 * The subscription joins the base compositeDisposable, so it is dropped when the activity is
 * destroyed.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityHtmlMouldBinding;
import com.prirevex.xieji.entity.Clause;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

/**
 * HTML page under the "title" extra: type 1 is the user agreement (protocol), otherwise the home
 * "recommend" page (grass). Both answer {content}.
 */
public class HtmlMouldActivity extends BaseActivity {
    ActivityHtmlMouldBinding binding;

    @Override
    protected void initView() {
        // Must run first: setEvent and initData both reach views through binding, and BaseActivity
        // calls them after initView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_html_mould, null);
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
        binding.toolbarTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        HttpRxObserver observer = new HttpRxObserver("htmlMould") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure a toast is the only feedback, and the content view stays empty.
                Toasty.error(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                // The answer's toString is parsed as JSON, so it must carry the content field that
                // Clause reads.
                Clause page = new Gson().fromJson(result.toString(), Clause.class);
                // The cache directory is set up before each render, using this activity's context.
                RichText.initCacheDir(ctx);
                RichText.from(page.getContent())
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(binding.content);
            }
        };
        // A missing "type" extra reads as 0, so anything other than an explicit 1 loads the grass
        // page.
        HttpRxObservable.getObservable(getIntent().getIntExtra("type", 0) == 1 ? dataManager.protocol() : dataManager.grass()).subscribe(observer);
    }

    @Override
    public void onClick(View v) {

    }
}
