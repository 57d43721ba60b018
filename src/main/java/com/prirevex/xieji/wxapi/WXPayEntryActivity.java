/*
 * Receives the WeChat payment result and routes the user. On success it opens PaySuccessActivity
 * and removes both the order confirmation and payment screens through ActivityCollector. A cancel
 * or any other error code shows a toast and removes only the payment screen, and a reply that is
 * not a payment removes the payment screen too. Each branch finishes this activity.
 */
package com.prirevex.xieji.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prirevex.xieji.activity.ConfitmOrderActivity;
import com.prirevex.xieji.activity.PayActivity;
import com.prirevex.xieji.activity.PaySuccessActivity;
import com.prirevex.xieji.util.ActivityCollector;
import com.prirevex.xieji.util.Contact;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the two-argument createWXAPI and does not call registerApp; handleIntent passes the
        // reply to onResp.
        api = WXAPIFactory.createWXAPI(this, Contact.WxAPPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the latest payment reply when the activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {

    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //如果错误码返回0就是支付成功；
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                startActivity(new Intent(this, PaySuccessActivity.class));
                // The static activity references are read at this moment; PaySuccessActivity is
                // started before the order and payment screens are popped.
                ActivityCollector.getActivityStackManager().popActivity(ConfitmOrderActivity.activity);
                ActivityCollector.getActivityStackManager().popActivity(PayActivity.activity);
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toasty.error(this, "您已取消付款!").show();
                ActivityCollector.getActivityStackManager().popActivity(PayActivity.activity);
                finish();
            } else {
                // The error code is joined in front of the text, so a code of -1 shows as -1
                // followed by the message.
                Toasty.error(this, resp.errCode + "参数错误!").show();
                ActivityCollector.getActivityStackManager().popActivity(PayActivity.activity);
                finish();
            }
        } else {
            ActivityCollector.getActivityStackManager().popActivity(PayActivity.activity);
            finish();
        }

    }
}
