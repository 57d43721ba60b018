/*
 * Lets the user view and change a nickname and opens the receiving-address and login-information
 * screens. The text field first shows the email stored with SPUtils under UserEmail, then
 * getNickName() replaces it with the server nickname when that is non-empty. The watcher that
 * toggles the save button is attached only in that response, after the field is filled, so the
 * fill itself never reveals the button. Pressing the button sends the field's text with
 * App.memberId as a JSON body through updateNickName(), and hides the button again on success.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityMyAccountBinding;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseActivity {
    ActivityMyAccountBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account, null);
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
        // The stored email is what the field shows until the nickname response arrives, and it
        // stays if that nickname comes back empty.
        binding.edit.setText(SPUtils.get(ctx, Contact.UserEmail, ""));
    }

    @Override
    protected void initData() {
        getNickName();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                updateNickName();
                break;
            case R.id.my_receiving_address_rl:
                skipAnotherActivity(this, MyReceivingAddressActivity.class);
                break;
            case R.id.login_information_rl:
                skipAnotherActivity(this, LoginInformationActivity.class);
                break;
        }
    }

    public void getNickName() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("card") {

            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object t) {
                // Removes every double quote from the response text, so a JSON string response
                // "Tom" becomes Tom; quotes inside the nickname itself are removed as well.
                String name = t.toString().replaceAll("\"", "");
                // An empty name keeps the email set in setEvent in the field.
                if (!name.isEmpty()) {
                    binding.edit.setText(name);
                }
                // Attached after setText above, so that programmatic fill does not count as an
                // edit and the button stays as it was.
                binding.edit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The button is shown only while the field holds text and hidden when it
                        // is cleared, so an empty nickname cannot be submitted from it.
                        if (!binding.edit.getText().toString().isEmpty()) {
                            binding.btn.setVisibility(View.VISIBLE);
                        } else {
                            binding.btn.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.getNickName()).subscribe(httpRxObserver);
    }

    public void updateNickName() {
        Map<String, Object> map = new HashMap<>();
        // The field text is sent exactly as typed, without trimming.
        map.put("nickName", binding.edit.getText().toString());
        map.put("memberId", App.memberId);
        Log.e("json", JSON.toJSONString(map));
        // fastjson serializes the map, with the keys nickName and memberId, into the
        // application/json request body.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"),
                        JSON.toJSONString(map));
        HttpRxObserver httpRxObserver = new HttpRxObserver("delcart") {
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
                Toasty.normal(ctx, "修改成功").show();
                // Hiding the button marks the value as saved; the next edit shows it again through
                // the watcher.
                binding.btn.setVisibility(View.GONE);
            }
        };
        HttpRxObservable.getObservable(dataManager.updateNickName(requestBody)).subscribe(httpRxObserver);
    }
}
