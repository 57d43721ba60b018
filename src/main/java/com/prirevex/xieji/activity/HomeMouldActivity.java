/*
 * Shows one home-page module: the toolbar title comes from the "title" intent extra, and the body
 * comes from the salesRanking request. On success the JSON is parsed into a salesRanking entity.
 * Its content is rendered into binding.text with RichText, and its goods list fills a grid.
 * Tapping a grid cell opens GoodsDetailsActivity for that goods item.
 */
package com.prirevex.xieji.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.HomeModleActyAdapter;
import com.prirevex.xieji.databinding.ActivityHomeMouldBinding;
import com.prirevex.xieji.entity.salesRanking;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class HomeMouldActivity extends BaseActivity {

    ActivityHomeMouldBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_mould, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The title is taken from the intent unchanged, so the caller must supply the "title"
        // extra for the toolbar to show a name.
        binding.toolbarTitle.setText(getIntent().getStringExtra("title"));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        salesRanking();
    }

    @Override
    public void onClick(View view) {

    }

    public void salesRanking() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("salesRanking") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx,e.getMsg()).show();

            }

            @Override
            protected void onSuccess(Object respons) {

                final salesRanking bean=
                        new Gson().fromJson(respons.toString(),salesRanking.class);
                // The RichText cache directory is set up before from() is called to render the
                // content.
                RichText.initCacheDir(ctx);
                RichText.from(bean.getContent()).bind(this).showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.text);
                // The adapter and the click handler both use bean.getGoodsListVos(), so a grid
                // position maps straight to the goods entry shown there.
                final HomeModleActyAdapter adapter = new HomeModleActyAdapter(ctx,bean.getGoodsListVos());
                binding.grid.setAdapter(adapter);
                binding.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(ctx, GoodsDetailsActivity.class);
                        // The tapped item's goodsId is passed under the "goodsId" key for
                        // GoodsDetailsActivity to read.
                        intent.putExtra("goodsId", bean.getGoodsListVos().get(position).getGoodsId());
                        startActivity(intent);
                    }
                });
            }

        };
        HttpRxObservable.getObservable(dataManager.salesRanking()).subscribe(httpRxObserver);

    }
}
