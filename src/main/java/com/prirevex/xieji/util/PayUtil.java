/*
 * Hands an order the server has already prepared to one of two payment apps, keeping the activity
 * and order number for the result. WxPay fills a WeChat Pay request from the server's signed
 * fields and sends it, and its answer is handled outside this class. AliPay runs the blocking
 * Alipay call on a new thread and moves the returned status back to the main thread. There,
 * onAliPayResult either opens the success screen and closes the order screens, or shows an error
 * toast.
 */
package com.prirevex.xieji.util;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.prirevex.xieji.activity.ConfitmOrderActivity;
import com.prirevex.xieji.activity.PayActivity;
import com.prirevex.xieji.activity.PaySuccessActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import es.dmoral.toasty.Toasty;

/**
 * Hands a prepared order to WeChat Pay or Alipay. WeChat answers in WXPayEntryActivity; Alipay
 * answers here, on the main thread.
 */
public class PayUtil {
    private final Activity activity;
    private final String orderNo;

    public PayUtil(Activity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    public void WxPay(String mchId, String prepayId, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Contact.WxAPPID);
        api.registerApp(Contact.WxAPPID);
        PayReq req = new PayReq();
        req.appId = Contact.WxAPPID;
        req.partnerId = mchId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // Fixed package value for app payment; every other field but the app id comes from the
        // caller.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        api.sendReq(req);
    }

    public void AliPay(final String orderInfo) {
        new Thread(() -> {
            // payV2 blocks until the user is done in the Alipay app, which is why it runs off the
            // main thread; true asks the SDK to show its loading view.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // If the map has no resultStatus entry, null is passed on and takes the failure
            // branch.
            activity.runOnUiThread(() -> onAliPayResult(result.get("resultStatus")));
        }).start();
    }

    private void onAliPayResult(String status) {
        if ("9000".equals(status)) {
            Intent intent = new Intent(activity, PaySuccessActivity.class);
            intent.putExtra("orderNo", orderNo);
            activity.startActivity(intent);
            // After the success screen starts, the confirm-order and pay screens are removed from
            // the app's activity stack, reached through static fields on their classes.
            ActivityCollector.getActivityStackManager().popActivity(ConfitmOrderActivity.activity);
            ActivityCollector.getActivityStackManager().popActivity(PayActivity.activity);
        } else {
            // 6001 gets the cancelled message; any other status other than 9000, null included,
            // gets the general failure message.
            Toasty.error(activity, "6001".equals(status) ? "您已取消付款!" : "支付失败!").show();
        }
    }
}
