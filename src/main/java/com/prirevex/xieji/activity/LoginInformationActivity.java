/*
 * Changes the account name of the logged-in member. The current name shown comes from the email
 * that SPUtils saved at login. Pressing btn with both fields filled sends memberId, the old and
 * new names and an MD5.md5Decode hash of the password. On success it saves the new name in SPUtils
 * and closes.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityLoginInformationBinding;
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

public class LoginInformationActivity extends BaseActivity {
    ActivityLoginInformationBinding binding;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_information, null);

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
        // Shows the email that LoginActivity stored after the last successful login; it is empty
        // if none was saved.
        binding.currentLoginEmailTv.setText(SPUtils.get(ctx, Contact.UserEmail,""));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn:

                // Both the new name and the password must be non-empty before any request is made.
                if (!binding.emailEt.getText().toString().isEmpty()&&!binding.passwordEt.getText().toString().isEmpty()){
                    updateAccount();
                }else {
                    Toasty.normal(ctx,R.string.please_improve_the_information).show();
                }

                break;

        }
    }


    public void updateAccount(){
        Map<String,Object> map = HttpRequest.getRequest();
        map.put("memberId",App.memberId);
        // The old name is read back from the label, so it equals the stored email shown in
        // setEvent.
        map.put("oldMemberName", binding.currentLoginEmailTv.getText().toString());
        map.put("newMemberName", binding.emailEt.getText().toString());
        // Only the MD5.md5Decode result of the password is sent, not the typed text.
        map.put("password", MD5.md5Decode(binding.passwordEt.getText().toString()));
        Log.e("Md5",MD5.md5Decode(binding.emailEt.getText().toString()));
        HttpRxObserver observer = new HttpRxObserver("updateAccount") {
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
                // Replaces the stored email, so this screen and the prefill in LoginActivity show
                // the new name from now on.
                SPUtils.put (ctx,Contact.UserEmail,binding.emailEt.getText().toString());
                Toasty.success(ctx,R.string.revise_success).show();
                finish();

            }
        };


        HttpRxObservable.getObservable(dataManager.updateAccount(map)).subscribe(observer);
    }

}
