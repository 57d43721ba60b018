/*
 * Binds a WeChat unionId, passed in a "bundle" extra, to the account entered in emailEt, using a
 * verification code typed into passwordEt. getCode asks the server to send a code for the emailEt
 * value and, on success, starts a countdown that disables the getcode button. bindingAccount posts
 * memberName, unionId and code as JSON. On success it closes LoginActivity.activity if set, saves
 * remember and login values with SPUtils, fills the App login fields and broadcasts RefreshCar. It
 * then finishes either directly or after updateAuroraId, which finishes whether it succeeds or
 * fails.
 */
package com.prirevex.xieji.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityBindWechatBinding;
import com.prirevex.xieji.entity.Login;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindWxChatActivity extends BaseActivity {
    ActivityBindWechatBinding binding;
    /**
     * Read once in setEvent and sent by bindingAccount.
     */
    String unionId;
    /**
     * The running countdown. It is disposed in onDestroy so the interval stops writing to the
     * views of a destroyed activity.
     */
    private Disposable timeDisposable;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_wechat, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeDisposable!=null){
            timeDisposable.dispose();
        }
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
        // Requires a "bundle" extra; without one, getBundleExtra returns null and this line
        // throws.
        unionId=getIntent().getBundleExtra("bundle").getString("unionId");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.getcode:
                getCode();
                break;
            case R.id.login_btn:
                if (!binding.emailEt.getText().toString().isEmpty()&&!binding.passwordEt.getText().toString().isEmpty()){
                    bindingAccount();
                }else{
                    Toasty.normal(ctx,"请完善信息").show();
                }
                break;
        }
    }
    // 60-second countdown before the code can be requested again
    private void startTime() {
        // Emits 0 through 59, the first at once and then one per second, so the label counts down
        // from 60s at elapsed 0 to 1s at elapsed 59. Completion then re-enables the button and
        // restores its colours.
        timeDisposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long elapsed) throws Exception {
                        binding.getcode.setTextColor(getResources().getColor(R.color.white));
                        binding.getcode.setText("重新获取（" + (60L - elapsed) + "s）");
                        binding.getcode.setEnabled(false);
                        binding.getcode.setBackgroundResource(R.drawable.gary_2back_login);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        binding.getcode.setEnabled(true);
                        binding.getcode.setTextColor(getResources().getColor(R.color.yewool));
                        binding.getcode.setText("重新获取");
                        binding.getcode.setBackgroundResource(R.drawable.rose_2_backgroud_new_login);
                    }
                })
                .subscribe();
    }
    public void getCode(){
        HttpRxObserver observer = new HttpRxObserver("login") {
            @Override
            protected void onStart(Disposable disposable) {
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Toasty.normal(ctx,"验证码已发送至您的手机，请注意查收").show();
                startTime();
            }
        };
        // The code request is keyed only by the emailEt text; the same text is later sent as
        // memberName.
        HttpRxObservable.getObservable(dataManager.getCode(binding.emailEt.getText().toString())).subscribe(observer);
    }
    public void bindingAccount() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberName",binding.emailEt.getText().toString());
        map.put("unionId",unionId);
        map.put("code",binding.passwordEt.getText().toString());
        // Unlike the map-based requests, this body is serialized to JSON with fastjson and wrapped
        // as an application/json RequestBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                JSON.toJSONString(map));
        HttpRxObserver observer = new HttpRxObserver("login") {
            @Override
            protected void onStart(Disposable disposable) {
                dialog.show();
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();

                // LoginActivity keeps a static reference; finishing it means a successful bind
                // does not return the user to the login screen.
                if (LoginActivity.activity!=null){
                    LoginActivity.activity.finish();
                }

                // The value saved under UserPassword is the verification code typed into
                // passwordEt.
                if (binding.rememberSwitch.isChecked()) {
                    SPUtils.put(ctx, Contact.UserRemember, true);
                    SPUtils.put(ctx, Contact.UserPassword, binding.passwordEt.getText().toString());
                }else {
                    SPUtils.put(ctx, Contact.UserRemember, false);
                    SPUtils.put(ctx, Contact.UserPassword, "");
                }
                SPUtils.put(ctx, Contact.UserEmail, binding.emailEt.getText().toString());
                // response.toString() is parsed as a Login, which must supply the memberId and
                // token stored below.
                Login login = new Gson().fromJson(response.toString(), Login.class);
                App.isLogin = true;
                App.memberId = login.getMemberId();
                App.token = login.getToken();
                SPUtils.put(ctx, Contact.UserToken, login.getToken());
                SPUtils.put(ctx, Contact.UserId, login.getMemberId());
                Toasty.success(ctx, R.string.login_success).show();

                // The same intent goes out twice: once through LocalBroadcastManager and once as a
                // system broadcast.
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);



                sendBroadcast(intent);
                // When a non-empty RegisterId exists, finishing is left to updateAuroraId;
                // otherwise the screen closes here.
                if (App.RegisterId != null && !App.RegisterId.isEmpty()) {
                    updateAuroraId();
                } else {
                    finish();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.bindingAccount(requestBody)).subscribe(observer);
    }
    /**
     * Sends the member id and RegisterId as auroraId without showing the dialog. Both outcomes
     * finish the activity, so a failure here does not block leaving the screen.
     */
    public void updateAuroraId() {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("auroraId", App.RegisterId);
        HttpRxObserver observer = new HttpRxObserver("updateAuroraId") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                finish();
            }

            @Override
            protected void onSuccess(Object response) {
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateAuroraId(map)).subscribe(observer);
    }
}
