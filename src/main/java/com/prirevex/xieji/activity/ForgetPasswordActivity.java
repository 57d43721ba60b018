/*
 * Lets a member ask for a password-reset email. Tapping reset_password_btn checks that the email
 * field is not empty, then retrievePasswordByLink sends that text as memberName. A progress dialog
 * stays up from the request's start until its success or error callback, and the result is shown
 * as a toast.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityResetPassBinding;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {


    ActivityResetPassBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_pass, null);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_password_btn:
                // The empty check runs before any request, so a blank field only shows a prompt
                // toast and sends nothing.
                if (binding.emailEt.getText().toString().isEmpty()) {
                    Toasty.normal(ctx, R.string.please_fill_in_login_email).show();
                } else {
                    retrievePasswordByLink();
                }
                break;
        }
    }

    public void retrievePasswordByLink() {
        // The request starts from the map HttpRequest.getRequest returns, and the email is added
        // to it under the key memberName.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberName",binding.emailEt.getText().toString());

        HttpRxObserver httpRxObserver = new HttpRxObserver("retrievePasswordByLink") {
            @Override
            protected void onStart(Disposable d) {
                // The dialog shown here must be dismissed in both onError and onSuccess, or it
                // would stay on screen after the request ends.
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                dialog.dismiss();
                Toasty.normal(ctx,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object respons) {
                dialog.dismiss();
                Toasty.success(ctx, R.string.successfully_sent_mail).show();
            }

        };
        HttpRxObservable.getObservable(dataManager.retrievePasswordByLink(map)).subscribe(httpRxObserver);
    }
}
