/*
 * Shows the coupons the server reports as usable for one order and hands the choice back to the
 * screen that opened this one. The usable-coupon request sent from initData uses the price and
 * shopId that setEvent reads from the launching intent, so setEvent must run first. Both ways out
 * (tapping a coupon or the do-not-use button) finish with result code Contact.ChoseCouponed and an
 * extra named "bundle" that carries couponId and shopId. A tapped coupon also carries its name.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.ChoseCouponAdapter;
import com.prirevex.xieji.databinding.ActivityChoseCouponBinding;
import com.prirevex.xieji.entity.getUsableCoupon;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.Contact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择优惠券
 */
public class ChoseCouponActivity extends BaseActivity {

    ActivityChoseCouponBinding binding;
    /**
     * Order total from the launching intent, sent as-is with the coupon request.
     */
    double price;//订单总价
    int shopId;//店铺id

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chose_coupon, null);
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
        setRycvVertical(binding.recy);
        // A missing extra falls back to 0, and 0 is still sent in the request rather than stopping
        // it.
        price = getIntent().getDoubleExtra("price", 0);
        shopId = getIntent().getIntExtra("shopId", 0);
    }

    @Override
    protected void initData() {
        getUsableCoupon();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.do_not_use_coupon://不使用优惠券

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // A couponId of 0 is how the caller learns that no coupon was chosen. No "name"
                // key is put in this case, so a caller reading it gets nothing back.
                bundle.putInt("couponId", 0);
                bundle.putInt("shopId", shopId);
                intent.putExtra("bundle", bundle);
                setResult(Contact.ChoseCouponed, intent);
                finish();
                break;
        }

    }

    //可用优惠券请求
    private void getUsableCoupon() {

        // The disposable is handed to compositeDisposable in onStart, so this request's lifetime
        // is tied to the activity's shared container.
        HttpRxObserver observer = new HttpRxObserver("getCouponByMemberId") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();

            }

            @Override
            @SuppressLint("SetTextI18n")
            protected void onSuccess(Object o) {
                Log.e("response", o.toString());
                Type type = new TypeToken<LinkedList<getUsableCoupon>>() {
                }.getType();
                // The response text must be a JSON array; each element becomes a getUsableCoupon.
                List<getUsableCoupon> coupons = new Gson().fromJson(o.toString(), type);
                ChoseCouponAdapter adapter = new ChoseCouponAdapter(R.layout.item_coupon, coupons);
                binding.recy.setAdapter(adapter);
                // The adapter shows this view in place of rows when the parsed list is empty.
                View noDataView = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                ImageView img = noDataView.findViewById(R.id.img);
                TextView text = noDataView.findViewById(R.id.text);
                Glide.with(ctx).load(R.mipmap.no_coupon).into(img);
                text.setText(getString(R.string.no_coupon));
                adapter.setEmptyView(noDataView);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The position indexes coupons, the same list the adapter was built
                        // from, so the row and the coupon match as long as the adapter does not
                        // reorder it.
                        bundle.putInt("couponId", coupons.get(position).getCouponId());
                        bundle.putInt("shopId", shopId);
                        bundle.putString("name", coupons.get(position).getCouponName());
                        intent.putExtra("bundle", bundle);
                        setResult(Contact.ChoseCouponed, intent);
                        finish();
                    }
                });

            }
        };
        // Subscribing starts the request, so the order total and shop are read at this point, not
        // when the observer was built.
        HttpRxObservable.getObservable(dataManager.getUsableCoupon2(price, shopId)).subscribe(observer);
    }
}
