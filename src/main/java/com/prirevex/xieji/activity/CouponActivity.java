/*
 * Shows the member's coupons in two tabs: a pending list of coupons to claim and a received list
 * split into current and expired coupons. initData starts both fetches, getNewCoupon for the
 * pending list and getCouponByMemberId for the received lists, and each success builds a fresh
 * adapter from the parsed JSON. Tapping a pending coupon claims it through receiveCoupon, and
 * tapping an expired one deletes it through delCouponById. Both of those refetch the two lists on
 * success so the tabs stay in step. Every request's Disposable is added to the shared
 * compositeDisposable as it starts.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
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
import com.prirevex.xieji.adapter.Coupon2Adapter;
import com.prirevex.xieji.adapter.Coupon3Adapter;
import com.prirevex.xieji.adapter.CouponAdapter;
import com.prirevex.xieji.databinding.ActivityCouponBinding;
import com.prirevex.xieji.entity.GetNewCoupon;
import com.prirevex.xieji.entity.getCouponByMemberId;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    /**
     * Static one-shot switch set from outside: when true at setEvent time the pending tab opens
     * first, and it is reset to false so later openings fall back to the layout's default tab.
     */
    public static boolean ShowReceived = false;
    ActivityCouponBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon, null);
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
        // All three lists get a vertical layout here, before any adapter arrives from the network
        // callbacks.
        setRycvVertical(binding.receivedRecy);
        setRycvVertical(binding.receivedTimedRecy);
        setRycvVertical(binding.pendingRecy);
        // Mirrors the pending_rl branch of onClick: the active tab gets the yewool text colour and
        // its underline view, and the other gets gary_66 with its underline hidden.
        if (ShowReceived){
            binding.receivedLl.setVisibility(View.GONE);
            binding.pendingLl.setVisibility(View.VISIBLE);

            binding.pendingTv.setTextColor(getResources().getColor(R.color.yewool));
            binding.pendingView.setVisibility(View.VISIBLE);
            binding.receivedView.setVisibility(View.GONE);
            binding.receivedTv.setTextColor(getResources().getColor(R.color.gary_66));
            ShowReceived = false;
        }
    }

    @Override
    protected void initData() {
        getNewCoupon();
        getCouponByMemberId();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two cases toggle the same six views in opposite ways, so a change to one tab's
            // look must be mirrored in the other case and in setEvent.
            case R.id.received_rl:
//                已领取的显示
                binding.receivedLl.setVisibility(View.VISIBLE);
                binding.pendingLl.setVisibility(View.GONE);

                binding.pendingTv.setTextColor(getResources().getColor(R.color.gary_66));
                binding.pendingView.setVisibility(View.GONE);
                binding.receivedView.setVisibility(View.VISIBLE);
                binding.receivedTv.setTextColor(getResources().getColor(R.color.yewool));
                break;
            case R.id.pending_rl:
                binding.receivedLl.setVisibility(View.GONE);
                binding.pendingLl.setVisibility(View.VISIBLE);

                binding.pendingTv.setTextColor(getResources().getColor(R.color.yewool));
                binding.pendingView.setVisibility(View.VISIBLE);
                binding.receivedView.setVisibility(View.GONE);
                binding.receivedTv .setTextColor(getResources().getColor(R.color.gary_66));
                break;
        }
    }

    private void getNewCoupon() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("goodsUnit") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object respons) {
                // The TypeToken keeps the generic element type that erasure would otherwise lose,
                // so Gson builds GetNewCoupon objects rather than maps.
                Type type = new TypeToken<LinkedList<GetNewCoupon>>() {
                }.getType();
                final List<GetNewCoupon> newCoupons = new Gson().fromJson(respons.toString(), type);

                Log.e("respon,s", respons.toString());
                final CouponAdapter couponAdapter = new CouponAdapter(R.layout.item_coupon, newCoupons);
                binding.pendingRecy.setAdapter(couponAdapter);
                // The empty view only shows when the parsed list has no items, giving a no_coupon
                // image and text instead of a blank list.
                View emptyView = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                ImageView img = emptyView.findViewById(R.id.img);
                TextView text = emptyView.findViewById(R.id.text);
                Glide.with(ctx).load(R.mipmap.no_coupon).into(img);
                text.setText(getString(R.string.no_coupon));
                couponAdapter.setEmptyView(emptyView);
                couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Claiming needs a logged-in member; otherwise the tap does nothing. The
                        // position indexes newCoupons, the same list the adapter was built from,
                        // so it names the tapped coupon.
                        boolean login = isLogin();
                        if (login == true) {
                            receiveCoupon(newCoupons.get(position).getCouponId());
                        }

                    }
                });
            }

        };
        HttpRxObservable.getObservable(dataManager.getNewCoupon()).subscribe(httpRxObserver);

    }

    private void getCouponByMemberId() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getCouponByMemberId") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object respons) {
                // One response carries both received lists: getCoupon for current coupons and
                // getExpire for expired ones.
                getCouponByMemberId couponByMemberId = new Gson().fromJson(respons.toString(), getCouponByMemberId.class);
                final List<getCouponByMemberId.CouponBean> coupon = couponByMemberId.getCoupon();
                final List<getCouponByMemberId.ExpireBean> expireBeanList = couponByMemberId.getExpire();
                final Coupon2Adapter couAdapter = new Coupon2Adapter(R.layout.item_coupon, coupon);
                binding.receivedRecy.setAdapter(couAdapter);
                // The expired-coupon section is hidden as a whole when that list is empty, and
                // shown again on a later refetch that returns items.
                if (expireBeanList.size()<1){
                    binding.timedRl.setVisibility(View.GONE);
                }else {
                    binding.timedRl.setVisibility(View.VISIBLE);

                }
                Coupon3Adapter coupon3Adapter = new Coupon3Adapter(R.layout.item_coupon, expireBeanList);
                binding.receivedTimedRecy.setAdapter(coupon3Adapter);
                // Tapping a child view of an expired coupon deletes it by id. The id comes from
                // expireBeanList, which backs coupon3Adapter.
                coupon3Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        delCouponById(expireBeanList.get(position).getCouponId());

                    }
                });
                // The placeholder goes on the current-coupon adapter only when both lists are
                // empty. With only expired coupons, the current list stays blank above the expired
                // section.
                if (expireBeanList.size()<1&&coupon.size()<1) {
                    View emptyView = LayoutInflater.from(ctx).inflate(R.layout.nodata, null, false);
                    ImageView img = emptyView.findViewById(R.id.img);
                    TextView text = emptyView.findViewById(R.id.text);
                    Glide.with(ctx).load(R.mipmap.no_coupon).into(img);
                    text.setText(getString(R.string.no_coupon));
                    couAdapter.setEmptyView(emptyView);
                }
            }

        };
        HttpRxObservable.getObservable(dataManager.getCouponByMemberId()).subscribe(httpRxObserver);
    }

    private void receiveCoupon(int couponId) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("receiveCoupon") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object respons) {
                // Refetching both lists moves the claimed coupon from the pending tab to the
                // received tab. Each refetch replaces the adapters.
                Toasty.success(ctx, "领取成功").show();
                getNewCoupon();
                getCouponByMemberId();
            }

        };
        HttpRxObservable.getObservable(dataManager.receiveCoupon(couponId)).subscribe(httpRxObserver);
    }

    private void delCouponById(int couponId) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("receiveCoupon") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object respons) {
                // After a delete, both lists are fetched again so the expired section, and its
                // visibility, reflect the server's state.
                Toasty.success(ctx, "删除成功").show();
                getNewCoupon();
                getCouponByMemberId();

            }

        };
        HttpRxObservable.getObservable(dataManager.delCouponById(couponId)).subscribe(httpRxObserver);
    }
}
