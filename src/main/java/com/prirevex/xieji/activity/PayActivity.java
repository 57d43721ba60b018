/*
 * Pays for one or more orders by WeChat, Alipay or a saved card. setEvent reads the amount, order
 * number and order id list from the "bundle" extra; onClick records the chosen method in payType
 * and keeps the three check boxes exclusive; pay posts the choice and then, by method, hands the
 * server's data to PayUtil or opens PaySuccessActivity directly. The card used for card payment
 * sits in payCard, filled from ManageBankCardActivity's result in onActivityResult or, when no
 * result data comes back, re-read from the server by getCard2. orderNo, cardId and activity are
 * static fields.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityPayBinding;
import com.prirevex.xieji.entity.Card;
import com.prirevex.xieji.entity.Pay;
import com.prirevex.xieji.entity.PayCard;
import com.prirevex.xieji.entity.WxPayBean;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.ActivityCollector;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.PayUtil;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 支付
 */
public class PayActivity extends BaseActivity {
    ActivityPayBinding binding;
    /**
     * Starts as WeChat, so pressing pay without touching a check box pays by WeChat.
     */
    int payType = Contact.WeChatPay;
   /**
    * Set from the bundle; passed to PayUtil and to the success screen.
    */
   public static String orderNo;
    public static String cardId;
    /**
     * Sent in the request under the key "orderNos".
     */
    List<Integer> orderIds;
    /**
     * Set to this in initView and kept in a static field.
     */
    public static Activity activity;
   /**
    * Card for card payment; its card id stays null until a card is picked or fetched, which the
    * pay button checks.
    */
   PayCard payCard = new PayCard();
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay, null);
        activity = this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching Intent must carry a "bundle" extra; without it the bundle is null and the
        // next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The double is appended as is, so 12.5 shows as the symbol followed by "12.5", not two
        // decimals.
        binding.price.setText(getResources().getString(R.string.symbol) + bundle.getDouble("orderNeedPay", 0));
        orderNo = bundle.getString("orderNo");
        orderIds = bundle.getIntegerArrayList("orderIds");
    }

    @Override
    protected void initData() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Type 1 asks the card manager to return a chosen card; the answer comes back in
            // onActivityResult.
            case R.id.bank_card_rl:
                Intent intent = new Intent(this, ManageBankCardActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, Contact.payToCard);
                break;
            case R.id.wx_check:
                payType = Contact.WeChatPay;
                binding.wxCheck.setChecked(true);
                binding.aliPayCheck.setChecked(false);
                binding.bankCardCheck.setChecked(false);
                break;
            case R.id.ali_pay_check:
                payType = Contact.AliPay;
                binding.wxCheck.setChecked(false);
                binding.aliPayCheck.setChecked(true);
                binding.bankCardCheck.setChecked(false);
                break;
            case R.id.bank_card_check:
                payType = Contact.CardPay;
                binding.wxCheck.setChecked(false);
                binding.aliPayCheck.setChecked(false);
                binding.bankCardCheck.setChecked(true);
                break;
            // WeChat and Alipay pay at once; card payment first needs a card id in payCard,
            // otherwise a toast asks for a new card.
            case R.id.pay_btn:
                if (payType == Contact.WeChatPay) {
                    pay();
                } else if (payType == Contact.AliPay) {
                    pay();
                } else {
                    if (payCard.getCardId() != null) {
                        pay();
                    } else {
                        Toasty.normal(ctx, "请添加新卡进行支付").show();
                    }
                }
                break;

        }

    }

    /**
     * Builds {"payType", "orderNos"} and adds "card" with payCard only for card payment.
     */
    public void pay() {
        Map<String, Object> data = new HashMap<>();
        data.put("payType", payType);
        data.put("orderNos", orderIds);
        if (payType == Contact.CardPay) {
            data.put("card", payCard);
        }
        Log.e("json", JSON.toJSONString(data));

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(data));
        HttpRxObserver httpRxObserver = new HttpRxObserver("pay") {
            @Override
            protected void onStart(Disposable d) {
                // The progress dialog stays up for the request and is dismissed in both onError
                // and onSuccess.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Log.e("response", response.toString());
                // The branch reads payType when the reply arrives, so a method changed while
                // waiting decides how the reply is handled.
                Pay pay = new Gson().fromJson(response.toString(), Pay.class);
                PayUtil payUtil = new PayUtil(PayActivity.this, orderNo);
                if (payType == Contact.AliPay) {
                    payUtil.AliPay(pay.getAliPay());
                } else if (payType == Contact.CardPay) {
                    // Card payment finishes on the server: the order confirmation screen is popped
                    // from the activity stack, the success screen opens with orderNo, and this
                    // screen closes.
                    ActivityCollector.getActivityStackManager().popActivity(ConfitmOrderActivity.activity);
                    Intent intent = new Intent(ctx, PaySuccessActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                    finish();
                } else {
                    Log.e("sss", "www");
                    // The WeChat part of the reply is a JSON string parsed into WxPayBean, whose
                    // five fields go to PayUtil.WxPay.
                    WxPayBean wxPayBean = new Gson().fromJson(pay.getWeCat(), WxPayBean.class);
                    payUtil.WxPay(wxPayBean.getMchId(), wxPayBean.getRepayId(), wxPayBean.getNonceStr(), wxPayBean.getTimeStamp(), wxPayBean.getPaySign());
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.pay(body)).subscribe(httpRxObserver);
    }

    /**
     * Fetches saved cards and selects the first one for payCard and the label; an empty list shows
     * the add-card prompt and leaves payCard as it was.
     */
    public void getCard() {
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
                Card card = new Gson().fromJson(response.toString(), Card.class);
                if (card.getSources().getData().size() > 0) {
                    binding.cardTv.setText("..." + card.getSources().getData().get(0).getLast4() + "   " + card.getSources().getData().get(0).getExpMonth() + "/" + card.getSources().getData().get(0).getExpYear());
                    payCard.setCustomerId(card.getSources().getData().get(0).getCustomer());
                    payCard.setCardId(card.getSources().getData().get(0).getId());
                    payCard.setType(1);
                } else {
                    binding.cardTv.setText(R.string.add_new_card);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.card()).subscribe(httpRxObserver);
    }


    /**
     * Like getCard, but if a card whose id equals the static cardId is still listed, the selection
     * is left alone; otherwise the first card replaces it. With a null cardId no id matches, so
     * the first card is chosen. An empty list resets payCard, blocking card payment until a card
     * is added.
     */
    public void getCard2() {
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
                Card card = new Gson().fromJson(response.toString(), Card.class);
                if (card.getSources().getData().size() > 0) {
                    boolean found = false;
                    for (Card.SourcesBean.DataBean bean : card.getSources().getData()) {
                        if (bean.getId().equals(cardId)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        payCard.setCustomerId(card.getSources().getData().get(0).getCustomer());
                        payCard.setCardId(card.getSources().getData().get(0).getId());
                        payCard.setType(1);
                        binding.cardTv.setText("..." + card.getSources().getData().get(0).getLast4() + "   " + card.getSources().getData().get(0).getExpMonth() + "/" + card.getSources().getData().get(0).getExpYear());
                    }
                } else {
                    payCard=new PayCard();
                    binding.cardTv.setText(R.string.add_new_card);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.card()).subscribe(httpRxObserver);
    }

    /**
     * requestCode and resultCode are not checked: any result with data is read as a chosen card
     * from the "card" extra, and a result without data triggers getCard2 to resync with the
     * server.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Card.SourcesBean.DataBean dataBean = (Card.SourcesBean.DataBean) data.getSerializableExtra("card");
            binding.cardTv.setText("..." + dataBean.getLast4() + "   " + dataBean.getExpMonth() + "/" + dataBean.getExpYear());
            // Every path that selects a card sets type 1 as well as the card and customer ids.
            payCard.setCardId(dataBean.getId());
            payCard.setCustomerId(dataBean.getCustomer());
            payCard.setType(1);
        } else {
          getCard2();
        }
    }
}
