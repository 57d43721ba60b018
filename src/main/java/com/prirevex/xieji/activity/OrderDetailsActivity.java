/*
 * Shows one order, fetched by the integer id in the launching Intent, and lets the user open its
 * logistics, apply for a refund or confirm receipt. setEvent reads the id before initData starts
 * the detail request, whose success handler fills the binding and picks which of the three action
 * buttons show from the status and refund fields. refund and receiving each post to the server
 * and, on success, call getOrderDetailByOrderNo again, so the screen redraws in the order's new
 * state. The express number from the latest detail response is kept for the logistics button, and
 * each subscription joins compositeDisposable.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.OrderDetailsAdapter;
import com.prirevex.xieji.databinding.ActivityOrderDetailsBinding;
import com.prirevex.xieji.entity.OrderAddress;
import com.prirevex.xieji.entity.OrderDetails;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BigDecimalUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailsActivity extends BaseActivity {
    /**
     * Created in initView; every other method writes through it, so it must be set before any of
     * them runs.
     */
    ActivityOrderDetailsBinding binding;
    /**
     * Order id from the "id" extra, 0 when the extra is absent; sent unchanged by the detail,
     * refund and receipt requests.
     */
    int id;
    /**
     * Only overwritten when a response carries a non-null express number, so it otherwise keeps
     * its previous value, or null on first load; passed to the logistics screen under the key
     * "orderNo".
     */
    String expressNo;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details, null);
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
        // Read here, before initData sends the first request that uses it.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initData() {
        getOrderDetailByOrderNo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Visible only for status 2, or for a rejected refund whose second refund status is 2,
            // which are the cases that also show a tracking number.
            case R.id.look_logistics_btn:
                Intent intent = new Intent(ctx, LogisticsDetailsActivity.class);
                intent.putExtra("orderNo", expressNo);
                startActivity(intent);
                break;
            // Shown for status 1 (awaiting shipment) and status 3 (received); the request is only
            // sent after a non-empty reason is typed.
            case R.id.look_logistics_btn2:
                //退款
                showRefundReasonPop();
                break;
            // Shown in the same two cases as the logistics button; on success the order is
            // reloaded rather than edited locally.
            case R.id.look_logistics_btn3:
                //收货
                receiving();
                break;
        }
    }

    /**
     * An empty reason shows a toast and sends nothing; text that is only spaces is not empty, so
     * it is sent as typed.
     */
    private void showRefundReasonPop() {
        new XPopup.Builder(OrderDetailsActivity.this)
                .asInputConfirm("申请退货退款", "请填写退货原因",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                if (!text.isEmpty()) {
                                    refund(text);
                                } else {
                                    Toasty.normal(ctx, "请输入退货原因").show();
                                }
                            }
                        })
                .show();
    }


    /**
     * Loads the order with dataManager.orders(id) and redraws everything from the reply, so
     * calling it again after an action refreshes the whole screen.
     */
    public void getOrderDetailByOrderNo() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getOrderDetailByOrderNo") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object response) {
                Log.e("resoinse", response.toString());
                // The reply is turned back into JSON text and parsed with Gson; the address inside
                // it is itself a JSON string and is parsed a second time below.
                OrderDetails orderInfo = new Gson().fromJson(response.toString(), OrderDetails.class);
                binding.orderNoTv.setText(getString(R.string.order_no) + "  " + orderInfo.getOrderNo());
                if (orderInfo.getOrderExpressNo() != null) {
                    expressNo = orderInfo.getOrderExpressNo();
                }
                binding.orderTimeTv.setText(orderInfo.getCreateTime());
                binding.orderMoneyTv.setText(getResources().getString(R.string.symbol) + orderInfo.getOrderTotal());
                OrderAddress address = new Gson().fromJson(orderInfo.getAddress(), OrderAddress.class);
                binding.addressNameTv.setText(address.getMemberName());
                binding.addressPostalTv.setText(address.getPostalCode());
                binding.addressDictrictTv.setText(address.getDictrictName());
                binding.addressAddressTv.setText(address.getAddress());
                binding.addressPhoneTv.setText(address.getReceivePhone());
                // Status 1 awaiting shipment offers refund only; 2 shipped shows the tracking
                // number with logistics and receipt buttons; -1 unpaid and 3 received set their
                // own text; 4 splits on refund state. Any other status leaves the state text and
                // buttons as the layout or the previous load left them.
                if (orderInfo.getStatus() == 1) {
                    //待发货
                    binding.orderState.setText(getString(R.string.wait));
                    binding.lookLogisticsBtn.setVisibility(View.GONE);
                    binding.lookLogisticsBtn2.setVisibility(View.VISIBLE);
                    binding.lookLogisticsBtn3.setVisibility(View.GONE);
                } else if (orderInfo.getStatus() == 2) {
                    //待收货
                    binding.orderState.setText(getString(R.string.shipped));
                    binding.logisticsNumber.setText(getString(R.string.order_expresson) + orderInfo.getOrderExpressNo());
                    binding.lookLogisticsBtn.setVisibility(View.VISIBLE);
                    binding.lookLogisticsBtn2.setVisibility(View.GONE);
                    binding.lookLogisticsBtn3.setVisibility(View.VISIBLE);
                } else if (orderInfo.getStatus() == -1) {
                    //未支付
                    binding.orderState.setText("未支付");
                    binding.lookLogisticsBtn.setVisibility(View.GONE);
                    binding.lookLogisticsBtn2.setVisibility(View.GONE);
                    binding.lookLogisticsBtn3.setVisibility(View.GONE);
                } else if (orderInfo.getStatus() == 3) {
                    //已收货
                    binding.orderState.setText("已收货");
                    binding.lookLogisticsBtn.setVisibility(View.GONE);
                    binding.lookLogisticsBtn2.setVisibility(View.VISIBLE);
                    binding.lookLogisticsBtn3.setVisibility(View.GONE);
                } else if (orderInfo.getStatus() == 4) {
                    //退款
                    if (orderInfo.getRefundStatus() == -1) {
                        binding.orderState.setText("申请退款被驳回");
                        if (orderInfo.getRefundStatus2() == 1) {
                            binding.orderState.setText("退款被驳回,订单准备中");
                            binding.lookLogisticsBtn.setVisibility(View.GONE);
                            binding.lookLogisticsBtn2.setVisibility(View.GONE);
                            binding.lookLogisticsBtn3.setVisibility(View.GONE);
                        } else if (orderInfo.getRefundStatus2() == 2) {
                            binding.orderState.setText("退款被驳回,订单已发货");
                            binding.logisticsNumber.setText(getString(R.string.order_expresson) + orderInfo.getOrderExpressNo());
                            binding.lookLogisticsBtn.setVisibility(View.VISIBLE);
                            binding.lookLogisticsBtn2.setVisibility(View.GONE);
                            binding.lookLogisticsBtn3.setVisibility(View.VISIBLE);
                        } else if (orderInfo.getRefundStatus2() == -1) {
                            binding.lookLogisticsBtn.setVisibility(View.GONE);
                            binding.lookLogisticsBtn2.setVisibility(View.GONE);
                            binding.lookLogisticsBtn3.setVisibility(View.GONE);
                        } else if (orderInfo.getRefundStatus2() == 3) {
                            binding.orderState.setText("退款被驳回,已收货");
                            binding.lookLogisticsBtn.setVisibility(View.GONE);
                            binding.lookLogisticsBtn2.setVisibility(View.GONE);
                            binding.lookLogisticsBtn3.setVisibility(View.GONE);
                        }
                    } else if (orderInfo.getRefundStatus() == 1) {
                        binding.orderState.setText("申请退款中");
                        binding.lookLogisticsBtn.setVisibility(View.GONE);
                        binding.lookLogisticsBtn2.setVisibility(View.GONE);
                        binding.lookLogisticsBtn3.setVisibility(View.GONE);
                    } else if (orderInfo.getRefundStatus() == 2) {
                        binding.orderState.setText("已退款");
                        binding.lookLogisticsBtn.setVisibility(View.GONE);
                        binding.lookLogisticsBtn2.setVisibility(View.GONE);
                        binding.lookLogisticsBtn3.setVisibility(View.GONE);
                    }
                }
                // A new adapter is built on every load, so a reload replaces the goods list
                // instead of appending to it.
                setRycvVertical(binding.recy);
                OrderDetailsAdapter adapter = new OrderDetailsAdapter(R.layout.item_confitm_order, orderInfo.getGoodsListVos());
                binding.recy.setAdapter(adapter);
                // Total and subtotal both come from orderNeedPay, formatted by
                // BigDecimalUtils.two; freight uses postage.
                binding.totalTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(orderInfo.getOrderNeedPay()));
                binding.subtotalTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(orderInfo.getOrderNeedPay()));
                binding.freightTv.setText(getResources().getString(R.string.symbol) + BigDecimalUtils.two(orderInfo.getPostage()));
                binding.orderNotes.setText(orderInfo.getOrderDesc());
                // A null or empty coupon amount shows a zero discount; otherwise the raw string is
                // prefixed with a minus and the currency sign and is not passed through two.
                if (orderInfo.getCouponsMoney() != null) {
                    if (!orderInfo.getCouponsMoney().isEmpty()) {
                        binding.merchantOfferTv.setText("-\uffe5" + orderInfo.getCouponsMoney());
                    } else {
                        binding.merchantOfferTv.setText("-\uffe50.00");
                    }
                } else {
                    binding.merchantOfferTv.setText("-\uffe50.00");
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.orders(id)).subscribe(httpRxObserver);
    }

    /**
     * Sends {"orderId": id, "reason": text} serialized by fastjson as a JSON request body.
     */
    public void refund(String text) {
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", id);
        data.put("reason", text);
        Log.e("json", JSON.toJSONString(data));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(data));
        HttpRxObserver httpRxObserver = new HttpRxObserver("delcart") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Toasty.normal(ctx, "退款申请成功,等待商户审核").show();
                // Reloads so the screen switches to the refund-pending state the server now
                // reports.
                getOrderDetailByOrderNo();
            }
        };
        HttpRxObservable.getObservable(dataManager.refund(body)).subscribe(httpRxObserver);
    }

    /**
     * Confirms receipt for the same id; no message is shown on success, only the reload.
     */
    public void receiving() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("card") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object response) {
                getOrderDetailByOrderNo();
            }
        };
        HttpRxObservable.getObservable(dataManager.receiving(id)).subscribe(httpRxObserver);
    }

}
