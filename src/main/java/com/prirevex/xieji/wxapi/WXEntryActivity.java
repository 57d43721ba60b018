/*
 * Takes the reply WeChat sends back to this activity and, for a login, turns the authorization
 * code into a signed-in app session. A login code goes to getUnionId, and its success fills the
 * shared bundle with profile fields and calls login. Login's success stores the member id and
 * token in App and in preferences and broadcasts a refresh. It then either calls updateAuroraId or
 * finishes. Every request adds its disposable to compositeDisposable, and each network path ends
 * by finishing the activity.
 */
package com.prirevex.xieji.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.BindWxChatActivity;
import com.prirevex.xieji.activity.LoginActivity;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.entity.Login;
import com.prirevex.xieji.entity.getUnionId;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Compared with resp.getType() in onResp to tell a login reply from a share reply; no other
     * reply type is handled.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    IWXAPI api;
    /**
     * Instance field so values written by getUnionId's callback are still present when login's
     * error callback hands it to BindWxChatActivity.
     */
    Bundle bundle = new Bundle();

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app id is passed to createWXAPI and registerApp; the false argument turns off
        // the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, Contact.WxAPPID, false);
        api.registerApp(Contact.WxAPPID);
        // handleIntent reads the reply carried by the launching intent and calls back onReq or
        // onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest reply when the activity is reused
        // instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    // 请求回调结果处理
    @Override
    public void onResp(BaseResp resp) {

        switch (resp.errCode) {
            // Cancel and denial close the activity; an OK response of any type other than login
            // or share leaves it open.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK://授权成功
                //获得的code码，用于获取unionId
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:  //登录
                        // The cast relies on a login-type reply being a SendAuth.Resp; the code is
                        // only passed on to the server through getUnionId.
                        String code = ((SendAuth.Resp) resp).code;
                        getUnionId(code);
                        break;
                    case RETURN_MSG_TYPE_SHARE:  //分享
                        finish();
                        break;
                }
                break;
        }
    }


    private void getUnionId(String code) {
        HttpRxObserver observer = new HttpRxObserver("getUnionId") {
            @Override
            protected void onStart(Disposable d) {
                // The dialog shown here is dismissed in both onError and onSuccess, so it never
                // outlives the request's result.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(ctx, e.getMsg()).show();
                dialog.dismiss();
                finish();
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                Log.e("response", response.toString());
                // The response is turned back into JSON text through toString() and parsed by
                // Gson. The avatar and nickname go into the bundle before login runs, so they
                // reach the binding screen if login answers 308.
                getUnionId unionId = new Gson().fromJson(response.toString(), getUnionId.class);
                bundle.putString("unionId", unionId.getUnionid());
                bundle.putString("memberAvatar", unionId.getHeadimgurl());
                bundle.putString("nickName", unionId.getNickname());
                login(unionId.getUnionid());
            }
        };
        HttpRxObservable.getObservable(dataManager.getUnionId(code)).subscribe(observer);
    }


    public void login(final String unionId) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("unionId", unionId);
        // The map from HttpRequest.getRequest() gets unionId and loginType added, then fastjson
        // serializes it as the JSON request body.
        map.put("loginType", 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                JSON.toJSONString(map));
        HttpRxObserver observer = new HttpRxObserver("login") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                // Code 308 opens BindWxChatActivity with the bundle, which by now holds the union
                // id, avatar and nickname. Any other error shows the server message and closes.
                if (e.getCode() == 308) {
                    bundle.putString("unionId", unionId);

                    toClass(WXEntryActivity.this, BindWxChatActivity.class, bundle);
                    finish();
                } else {
                    Toasty.normal(ctx, e.getMsg()).show();
                    finish();
                }
            }

            @Override
            protected void onSuccess(Object response) {
                dialog.dismiss();
                // LoginActivity is reached through a static reference; finishing it here removes
                // the login screen once signing in succeeds.
                if (LoginActivity.activity != null)
                    LoginActivity.activity.finish();


                Login login = new Gson().fromJson(response.toString(), Login.class);
                // App's static fields hold the session for this process, while the same name,
                // token and id are written to preferences through SPUtils.
                App.isLogin = true;
                App.memberId = login.getMemberId();
                App.token = login.getToken();
                SPUtils.put(ctx, Contact.UserEmail, login.getMemberName());
                SPUtils.put(ctx, Contact.UserToken, login.getToken());
                SPUtils.put(ctx, Contact.UserId, login.getMemberId());
                Toasty.success(ctx, R.string.login_success).show();
                // The RefreshCar action is sent both through LocalBroadcastManager and the global
                // sendBroadcast, so receivers registered either way get it.
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);

                // A non-empty RegisterId is sent with the new member id. In that case
                // updateAuroraId finishes the activity itself, so finish is only called here
                // otherwise.
                if (App.RegisterId != null && !App.RegisterId.isEmpty())
                    updateAuroraId();
                else {
                    finish();
                }

            }
        };
        HttpRxObservable.getObservable(dataManager.login(body)).subscribe(observer);
    }

    public void updateAuroraId() {
        Map<String, Object> map = HttpRequest.getRequest();
        // memberId is read from App, so this relies on login's success having set it first.
        map.put("memberId", App.memberId);
        map.put("auroraId", App.RegisterId);
        HttpRxObserver observer = new HttpRxObserver("updateAuroraId") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // The result of this call does not affect the login; both callbacks just close the
                // activity.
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
