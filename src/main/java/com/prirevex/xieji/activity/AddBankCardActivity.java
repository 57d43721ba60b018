/*
 * Lets the user enter card details, checks them locally with Stripe's Card model, then posts them
 * to the server and returns result code Contact.AddCard to the caller. The toolbar "add" item runs
 * an empty-field check, then validateCard, which calls addCard only when the card passes. The
 * expiry month and year are kept in fields set by the date picker, and customerId comes from the
 * intent's "customerId" extra.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityAddBankCardBinding;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.view.DatePickerDialog;
import com.stripe.android.model.Card;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Map;

public class AddBankCardActivity extends BaseActivity {
    ActivityAddBankCardBinding binding;

    /**
     * Expiry values used for validation and the request. They stay 0 until a date is picked, and
     * month is 1-based.
     */
    int month,year;
    String customerId;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank_card, null);
    }

    @Override
    protected void setEvent() {
        customerId = getIntent().getStringExtra("customerId");
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.inflateMenu(R.menu.login_info_menu);
        // Reuses the shared login_info_menu and renames its first item to the add string.
        binding.toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.add));
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId()==R.id.menu_right_tv){
                    // All four fields must be non-empty before any validation or network call;
                    // otherwise only a toast is shown.
                    if (binding.expiryDateEt.getText().toString().isEmpty()||binding.nameEt.getText().toString().isEmpty()||binding.ccvEt.getText().toString().isEmpty()||binding.cardNumberEt.getText().toString().isEmpty()){
                        Toasty.normal(ctx,R.string.please_improve_the_information).show();
                    }else {
                        validateCard();
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.expiry_date_et:
                showDatePicker();
                break;
        }
    }

    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        // The picker is the app's own DatePickerDialog, opened on today's date with theme 0.
        // Calendar.MONTH is 0-based, which matches the picker's month argument.
        DatePickerDialog dpd = new DatePickerDialog(ctx, 0,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int dayOfMonth) {
                        // The picker's month is 0-based, so selectedMonth 2 becomes month 3 and
                        // the text "3/" plus the year. The day is discarded.
                        int month = selectedMonth + 1;
                        String exp = month + "/" + selectedYear;
                        year=selectedYear;
                        // The local month shadows the field, so the field is assigned through the
                        // outer instance.
                        AddBankCardActivity.this.month =month;
                        binding.expiryDateEt.setText(exp);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.show();

    }
    /**
     * Sends the raw card number, CVC, name and expiry, plus member and customer ids, in the map
     * from HttpRequest.getRequest. Success shows a toast, sets Contact.AddCard as the result and
     * finishes. An error shows the server message.
     */
    public void addCard(){
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("number",binding.cardNumberEt.getText().toString());
        map.put("cvc",binding.ccvEt.getText().toString());
        map.put("name",binding.nameEt.getText().toString());
        map.put("exp_month",month);
        map.put("exp_year",year);
        map.put("customerId",customerId);
        HttpRxObserver observer = new HttpRxObserver("updateAccount"){
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }
            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx,e.getMsg()).show();
            }
            @Override
            protected void onSuccess(Object t) {
                dialog.dismiss();
                Toasty.success(ctx,R.string.add_success).show();
                setResult(Contact.AddCard);
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.addCard(map)).subscribe(observer);
    }

    public void validateCard(){
        // A fully valid card goes straight to addCard. Otherwise the number, expiry and CVC checks
        // run in that order, so only the first failing part is reported, and the last branch gives
        // a general message when none of those three fails alone.
        Card card = Card.create(binding.cardNumberEt.getText().toString(), month, year,binding.ccvEt.getText().toString());
        if (card.validateCard()) {
            addCard();
        } else if (!card.validateNumber()) {
            Toasty.normal(ctx,  "The card number that you entered is invalid").show();
        } else if (!card.validateExpiryDate()) {
            Toasty.normal(ctx,  "The expiration date that you entered is invalid").show();
        } else if (!card.validateCVC()) {
            Toasty.normal(ctx,  "The CVC code that you entered is invalid").show();
        } else  {
            Toasty.normal(ctx,  "The card details that you entered are invalid").show();
        }
    }

}
