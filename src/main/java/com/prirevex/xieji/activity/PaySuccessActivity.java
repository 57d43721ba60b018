/*
 * Shows the confirmation screen after a payment. It works out the order number, fills in the
 * stored account email and that number, and broadcasts a cart-refresh intent. All of this happens
 * in setEvent, because initData is empty. The back arrow leads to the order list rather than back
 * through the payment flow.
 */
package com.prirevex.xieji.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityPaySuccessBinding;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;

public class PaySuccessActivity extends BaseActivity{


    ActivityPaySuccessBinding binding;
    String orderNo;

    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_pay_success,null);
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
                // Back navigation opens the order list and then finishes this screen, so the user
                // does not land back on the payment screens.
                skipAnotherActivity(PaySuccessActivity.this,MyOrderActivity.class);
                finish();
            }
        });

        orderNo=getIntent().getStringExtra("orderNo");

        // When the "orderNo" extra is missing or empty, the static PayActivity.orderNo is used
        // instead, so either way of launching this screen shows a number.
        if(orderNo!=null){
            if(orderNo.isEmpty())
                orderNo=PayActivity.orderNo;
        }else {
            orderNo=PayActivity.orderNo;
        }
        binding.emailTv.setText(SPUtils.get(ctx, Contact.UserEmail,""));
        binding.orderNoTv.setText(orderNo);

        // The same RefreshCar intent is sent through the local broadcast manager and as a system
        // broadcast, so receivers registered on either channel are told to reload the cart.
        Intent intent = new Intent(BoradcastType.RefreshCar);
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
        sendBroadcast(intent);
    }


    @Override
    public void onClick(View v) {

    }

}
