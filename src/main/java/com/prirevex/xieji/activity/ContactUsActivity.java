/*
 * Shows the app's contact details. When the screen starts, it fetches them and fills the email,
 * phone and weChat fields from the reply.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityContactUsBinding;
import com.prirevex.xieji.entity.About;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

public class ContactUsActivity extends BaseActivity {
    ActivityContactUsBinding binding;

    @Override
    protected void initView() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_contact_us,null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactUsActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        about();
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Fetches the contact record without a loading dialog, so a failure shows only as an error
     * toast. The subscription is added to compositeDisposable.
     */
    public void about(){
        HttpRxObserver observer=new HttpRxObserver("about") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object o) {
                // The string form of the reply is parsed with Gson into About before the three
                // text fields are set.
                About about=new Gson().fromJson(o.toString(),About.class);
                binding.emailTv.setText(about.getEmail());
                binding.phoneTv.setText(about.getPhone());
                binding.weChatTv.setText(about.getWeCat());
            }
        };
        HttpRxObservable.getObservable(dataManager.about()).subscribe(observer);

    }
}
