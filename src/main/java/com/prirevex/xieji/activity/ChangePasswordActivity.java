/*
 * Lets a logged-in member change their password through a toolbar menu action. The menu handler
 * checks that all three fields are filled and that the new password matches its repeat, then calls
 * updatePass(). That method sends the old and new passwords, each passed through MD5.md5Decode,
 * together with the member id, shows a dialog until the server replies, and closes the screen on
 * success.
 */
package com.prirevex.xieji.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.databinding.ActivityChangePassBinding;
import com.prirevex.xieji.network.HttpRequest;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.MD5;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class ChangePasswordActivity extends BaseActivity {

    ActivityChangePassBinding binding;

    @Override
    protected void initView() {
        binding =DataBindingUtil.setContentView(this,R.layout.activity_change_pass,null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.inflateMenu(R.menu.login_info_menu);
        // The first menu item is relabelled with the revise string; clicks are matched below by
        // the menu_right_tv id.
        binding.toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.revise));

        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menu_right_tv) {
                    // Any empty field stops here with a prompt and no request.
                    if (binding.newPassEt.getText().toString().isEmpty()||binding.newPassAgainEt.getText().toString().isEmpty()||binding.oldPassEt.getText().toString().isEmpty()){
                        Toasty.normal(ctx,R.string.please_improve_the_information).show();
                        return false;
                    }
                    // Only the new password and its repeat are compared; the old password is not
                    // compared locally.
                    if (binding.newPassAgainEt.getText().toString().equals(binding.newPassEt.getText().toString())){
                        updatePass();
                    }else {
                        Toasty.normal(ctx,R.string.two_password_inconsistencie).show();
                    }
                }
                // The handler returns false on every path.
                return false;
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    public void updatePass() {

        Map<String, Object> param = HttpRequest.getRequest();
        // Both passwords go through MD5.md5Decode before being put in the request map.
        param.put("oldPass", MD5.md5Decode(binding.oldPassEt.getText().toString()));
        param.put("newPass",MD5.md5Decode(binding.newPassEt.getText().toString()));
        param.put("memberId", App.memberId);

        HttpRxObserver httpRxObserver = new HttpRxObserver("updatePass") {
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
            protected void onSuccess(Object o) {
                dialog.dismiss();
                // On success the screen closes after the toast; on error the dialog is dismissed
                // and the screen stays open for another try.
                Toasty.success(ctx,R.string.revise_success).show();
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.updatePass(param)).subscribe(httpRxObserver);
    }
}
