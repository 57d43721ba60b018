/*
 * Runs the login screen. The user enters an account name in emailEt and a code or password in
 * passwordEt, can request a verification code that starts a 60-second countdown on the getcode
 * button, and submits a login once the agreement checkbox is ticked. A successful login stores the
 * token and member id in both App statics and SPUtils, then sends RefreshCar as a local and a
 * system broadcast. If App.RegisterId is set, the activity reports it through updateAuroraId
 * before it finishes; otherwise it finishes at once. WeChat login only sends an auth request from
 * here. Every request goes through HttpRxObservable, and its disposable is added to
 * compositeDisposable.
 */
package com.prirevex.xieji.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityLoginBinding;
import com.prirevex.xieji.entity.Login;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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

public class LoginActivity extends BaseActivity {

    /**
     * Created in initView; every click handler and network callback reads its input fields and
     * updates its views through it.
     */
    ActivityLoginBinding binding;

    /**
     * Static handle to the live login screen, set in setEvent. onDestroy clears it only while it
     * still points to this instance, so a newer LoginActivity keeps its own reference.
     */
    public static Activity activity;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding =    DataBindingUtil.setContentView(this,R.layout.activity_login,null);
    }
    /**
     * Countdown subscription started by startTime after a code is sent. It is disposed in
     * onDestroy so the ticks stop changing the button after the activity is gone.
     */
    private Disposable timeDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when no code was ever requested successfully.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        if (activity == this) {
            activity = null;
        }
    }

    private void startTime() {
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 at once and then 1 through 59 one second
        // apart, and completes after the 60th value, about 59 seconds in. observeOn moves both
        // callbacks to the main thread because they change views.
        timeDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                       //aLong 从0开始，到59结束，共60次
                        binding.getcode.setTextColor(getResources().getColor(R.color.white));
                        // The label counts down: aLong 0 shows 60s and aLong 59 shows 1s. The
                        // button stays disabled on every tick, so no new code can be requested
                        // during the countdown.
                        binding.getcode.setText("重新获取（" + (60 - aLong) + "s）");
                        binding.getcode.setEnabled(false);
                        binding.getcode.setBackgroundResource(R.drawable.gary_2back_login);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion restores the enabled state, text colour, label and background
                        // that the ticks replaced.
                        binding.getcode.setEnabled(true);
                        binding.getcode.setTextColor(getResources().getColor(R.color.yewool));
                        binding.getcode.setText("重新获取");
                        binding.getcode.setBackgroundResource(R.drawable.rose_2_backgroud_new_login);

                    }
                })
                .subscribe();
    }

    @Override
    protected void setEvent() {
        activity = LoginActivity.this;
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved email is written on every successful login, but it is filled in only when the
        // remember flag was stored as true.
        if (SPUtils.get(ctx, Contact.UserRemember,false)){
            binding.emailEt.setText(SPUtils.get(ctx, Contact.UserEmail,""));
        }
        // weChatLogin shows the dialog before leaving for the auth request, and nothing here
        // dismisses it. Closing it on resume keeps it from staying up when the user returns.
        if (dialog!=null){
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.forget_password_tv:
                skipAnotherActivity(this,ForgetPasswordActivity.class);

                break;
            case R.id.wx_login:
               //微信登录
                weChatLogin();
                break;
            case R.id.login_btn:
            //登录接口
                if (binding.check.isChecked()) {
                    if (!binding.passwordEt.getText().toString().isEmpty() && !binding.emailEt.getText().toString().isEmpty()) {
                        login();
                    } else {
                        Toasty.normal(ctx, "请完善信息").show();
                    }
                }else {
                    Toasty.normal(ctx,getResources().getString(R.string.readed_login)).show();
                }
                break;
            case R.id.getcode:
                //获取验证码
                getCode();
                break;
            case R.id.register_new_account_tv:
                skipAnotherActivity(this,RegisterActivity.class);
                break;
            case R.id.yhxy:
                // Opens the HTML page screen with a title and type 1; the receiving activity
                // decides what type 1 shows.
                Intent intent = new Intent(ctx, HtmlMouldActivity.class);
                intent.putExtra("title", getResources().getString(R.string.User));
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

        }
    }
    private void weChatLogin(){
        // Shows the loading dialog, registers the app id, and sends an auth request with scope
        // snsapi_userinfo. This activity receives no response to that request.
        dialog.show();
        IWXAPI api = WXAPIFactory.createWXAPI(this,Contact.WxAPPID, false);
        api.registerApp(Contact.WxAPPID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "TEST";
        api.sendReq(req);
    }
     public void login(){
         // Starts from the shared base parameters in HttpRequest.getRequest(). The passwordEt text
         // is sent under the key "code" with loginType 0.
         Map<String,Object> map = HttpRequest.getRequest();

         map.put("memberName",binding.emailEt.getText().toString());
         map.put("loginType", 0);
         map.put("code",binding.passwordEt.getText().toString());

         // fastjson serializes the map into the JSON request body.
         RequestBody requestBody =
                 RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(map));


         HttpRxObserver observer = new HttpRxObserver("login") {
             @Override
             protected void onStart(Disposable d) {
                 dialog.show();
                 compositeDisposable.add(d);

             }

             @Override
             protected void onError(ApiException e) {
                 dialog.dismiss();
                 Toasty.normal(ctx, e.getMsg()).show();
             }

             @Override
             protected void onSuccess(Object result) {
                 dialog.dismiss();
                 // When the remember switch is on, the password field is stored. When it is off,
                 // the flag and the stored password are cleared.
                 if (binding.rememberSwitch.isChecked()){
                     SPUtils.put(ctx,Contact.UserRemember,true);
                     SPUtils.put(ctx,Contact.UserPassword,binding.passwordEt.getText().toString());
                 }else {
                     SPUtils.put(ctx,Contact.UserRemember,false);
                     SPUtils.put(ctx,Contact.UserPassword,"");
                 }
                 SPUtils.put(ctx,Contact.UserEmail,binding.emailEt.getText().toString());
                 Gson gson =new Gson();
                 // Gson parses the result's string form into Login, which supplies the member id
                 // and token kept in memory and in SPUtils.
                 Login login =gson.fromJson(result.toString(),Login.class);
                 App.isLogin=true;
                 App.memberId = login.getMemberId();
                 App.token = login.getToken();
                 SPUtils.put (ctx,Contact.UserToken,login.getToken());
                 SPUtils.put(ctx,Contact.UserId,login.getMemberId());
                 Toasty.success(ctx, R.string.login_success).show();
                 // 切换账号，更新购物车
                 Intent intent = new Intent(BoradcastType.RefreshCar);
                 LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                 sendBroadcast(intent);
                 // With no RegisterId there is nothing to report, so the screen closes at once.
                 // Otherwise updateAuroraId closes it.
                 if (App.RegisterId ==null||App.RegisterId.isEmpty()){
                     finish();
                 }else {
                     updateAuroraId();
                 }



             }
         };

       HttpRxObservable.getObservable(dataManager.login(requestBody)).subscribe(observer);
     }


     public void getCode(){
         HttpRxObserver observer = new HttpRxObserver("login") {
             @Override
             protected void onStart(Disposable d) {
                 dialog.show();
                 compositeDisposable.add(d);

             }

             @Override
             protected void onError(ApiException e) {
                 dialog.dismiss();
                 Toasty.normal(ctx, e.getMsg()).show();
             }

             @Override
             protected void onSuccess(Object result) {
                 // The countdown starts only on success, so a failed request leaves the button
                 // clickable.
                 dialog.dismiss();
                 Toasty.normal(ctx,"验证码已发送至您的手机，请注意查收").show();
                  startTime();
             }
         };

         HttpRxObservable.getObservable(dataManager.getCode(binding.emailEt.getText().toString())).subscribe(observer);
     }
    /**
     * Sends the member id together with App.RegisterId. No dialog is shown, and the screen
     * finishes on both success and error, so a failed update never keeps the user on the login
     * page.
     */
    public void updateAuroraId(){
        Map<String,Object> map = HttpRequest.getRequest();
        map.put("memberId",App.memberId);
        map.put("auroraId",App.RegisterId);
        HttpRxObserver observer = new HttpRxObserver("updateAuroraId") {
            @Override
            protected void onStart(Disposable d) {
               compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                finish();
            }

            @Override
            protected void onSuccess(Object result) {
                finish();
            }
        };

        HttpRxObservable.getObservable(dataManager.updateAuroraId(map)).subscribe(observer);
    }
}
