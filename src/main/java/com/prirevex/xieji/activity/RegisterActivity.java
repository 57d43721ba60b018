/*
 * Registers an account from an email and a password. onClick checks that both fields are filled
 * before register() builds the request parameters and submits them. A progress dialog stays up
 * from the start of the request until success or error. On success the email may be saved in
 * shared preferences before the screen closes. The login link replaces this screen with
 * LoginActivity.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityRegisterBinding;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.MD5;
import com.prirevex.xieji.util.SPUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class RegisterActivity extends BaseActivity{

    ActivityRegisterBinding binding;

    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_register,null);
    }

    @Override
    protected void initData() {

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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.login_tv:
                skipAnotherActivity(this,LoginActivity.class);
                finish();
                break;
            case R.id.register_btn:
                // Only emptiness is checked here; any non-empty email and password are sent as
                // typed.
                if(!binding.emailEt.getText().toString().isEmpty() && !binding.passwordEt.getText().toString().isEmpty()){
                    register();
                }else {
                    Toasty.normal(ctx, R.string.please_fill_in_the_complete_information).show();
                }
                break;
            default:break;
        }
    }


    public void register(){

        // The request map comes from HttpRequest.getRequest(). The account name and the
        // MD5.md5Decode result of the password are added to it.
        Map<String,Object> params=HttpRequest.getRequest();
        params.put("memberName",binding.emailEt.getText().toString());
        params.put("password", MD5.md5Decode(binding.passwordEt.getText().toString()));

        HttpRxObserver httpRxObserver=new HttpRxObserver("register") {

            @Override
            protected void onStart(Disposable d) {
                // The dialog is dismissed in both onError and onSuccess, so it stays visible for
                // as long as the request runs.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object result) {
                dialog.dismiss();
                // When the remember switch is off nothing is written, so any values saved earlier
                // stay as they were.
                if(binding.rememberSwitch.isChecked()){
                    SPUtils.put(ctx,Contact.UserRemember,true);
                    SPUtils.put(ctx,Contact.UserEmail,binding.emailEt.getText().toString());
                    // Only the account is remembered; the password itself is not kept on the device.
                    SPUtils.put(ctx,Contact.UserPassword,"");
                }
                Toasty.success(ctx,R.string.register_success).show();
                // Closing returns to the screen that launched registration; no login happens here.
                finish();
            }
        };

        HttpRxObservable.getObservable(dataManager.register(params)).subscribe(httpRxObserver);
    }
    
    
}
