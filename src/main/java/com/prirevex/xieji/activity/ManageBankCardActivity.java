/*
 * Shows the customer's saved cards in a list loaded by card(), and lets the user make a card the
 * default, delete a card, or open AddBankCardActivity to add one. Each successful default or
 * delete call, and a return from the add screen with the AddCard result, calls card() again, which
 * builds a fresh adapter from the server response. The customerId field is filled only by a
 * successful card() response, so adding is refused with a toast until that first load has
 * finished. When started with the extra "type" equal to 1, tapping a card hands it back to the
 * caller with the CardToPay result and closes the screen.
 */
package com.prirevex.xieji.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.CardAdapter;
import com.prirevex.xieji.databinding.ActivityManageBandCardBinding;
import com.prirevex.xieji.entity.Card;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

public class ManageBankCardActivity extends BaseActivity {
    ActivityManageBandCardBinding binding;
    /**
     * Set from the id in the card response; it stays null until card() first succeeds, which is
     * what gates the add button in onClick.
     */
    String customerId;
    /**
     * Read from the "type" extra in setEvent, 0 when absent; only the value 1 makes whole rows
     * selectable for returning a card to the caller.
     */
    int type = 0;

    @Override
    protected void initView() {
        // The binding holds the toolbar and the list that every other method here reaches through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_band_card, null);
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
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initData() {
        card();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_bank_card_rl:
                // customerId is null until card() has succeeded, so a tap before that only shows a
                // toast instead of opening the add screen.
                if (customerId != null) {
                    Intent intent = new Intent(this, AddBankCardActivity.class);
                    intent.putExtra("customerId", customerId);
                    // The request code lets onActivityResult recognise this return and reload the
                    // list when the add screen reports the AddCard result.
                    startActivityForResult(intent, Contact.CardToAddCrad);
                } else {
                    Toasty.normal(ctx, "请稍后再试").show();
                }
                break;
        }
    }


    /**
     * Fetches the card data, parses it with Gson into Card, and creates a new adapter and
     * listeners on every call; the response's default source goes to the adapter along with the
     * card list.
     */
    public void card() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("card") {

            @Override
            protected void onStart(Disposable disposable) {
                // Each request adds its subscription to the compositeDisposable shared from the
                // base class, as the other requests in this screen do.
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                // The response object is turned back into text with toString and parsed again, so
                // this relies on t's toString producing the JSON of the card data.
                Card bean = new Gson().fromJson(t.toString(), Card.class);
                setRycvVertical(binding.recy);
                CardAdapter adapter = new CardAdapter(R.layout.item_card, bean.getSources().getData(), bean.getDefaultSource());
                binding.recy.setAdapter(adapter);
                // The same id is passed as the customer id to the default and delete calls in the
                // listener below.
                customerId = bean.getId();
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.check:
                                // The card id is taken by position from the same list the adapter
                                // shows and turned into a String by concatenation, so an id of 42
                                // is sent as "42".
                                updateCardToDefault(bean.getId(), bean.getSources().getData().get(position).getId() + "");
                                break;
                            case R.id.delete:
                                delCustomerCard(bean.getId(), bean.getSources().getData().get(position).getId() + "");
                                break;

                        }
                    }
                });
                // Only in type 1 mode do taps on a whole row pick a card; otherwise rows react
                // only to their check and delete children.
                if (type == 1) {
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent();
                            // The chosen card is cast to Serializable to travel in the result
                            // intent, so the card class must implement Serializable or this cast
                            // throws.
                            intent.putExtra("card", (Serializable) bean.getSources().getData().get(position));
                            setResult(Contact.CardToPay, intent);
                            finish();
                        }
                    });
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.card()).subscribe(httpRxObserver);
    }

    public void delCustomerCard(String customerId, String sourceId) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("delCustomerCard") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                Toasty.normal(ctx, R.string.delete_success).show();
                // The whole list is fetched again rather than the row being removed locally, so
                // the adapter always mirrors the server.
                card();
            }
        };
        HttpRxObservable.getObservable(dataManager.delCustomerCard(customerId, sourceId)).subscribe(httpRxObserver);
    }

    public void updateCardToDefault(String customerId, String sourceId) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("delCustomerCard") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                // No toast here; reloading the list is what shows the new default card.
                card();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateCardToDefault(customerId, sourceId)).subscribe(httpRxObserver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the AddCard result must match; any other return, including a
        // cancel, leaves the list as it is.
        if (requestCode == Contact.CardToAddCrad && resultCode == Contact.AddCard) {
            card();
        }
    }
}
