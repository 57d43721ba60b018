/*
 * Shows the account tab, whose header and rows change with whether a member session is active, and
 * routes taps to other screens. initState reads App.isLogin to switch between the logged-in and
 * logged-out views. When logged in, it also requests a count and a nickname from the server. It
 * runs from initData, from onResume and after each logout. Logging out, either from the
 * confirmation popup through logout() or from a LOGINOUT broadcast, clears the shared App session
 * fields and the stored token and id, sends RefreshCar, then redraws. Each request adds its
 * subscription to the base class's compositeDisposable.
 */
package com.prirevex.xieji.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ChangePasswordActivity;
import com.prirevex.xieji.activity.CollectionActivity;
import com.prirevex.xieji.activity.ContactUsActivity;
import com.prirevex.xieji.activity.CouponActivity;
import com.prirevex.xieji.activity.InformationActivity;
import com.prirevex.xieji.activity.LanguageSettingActivity;
import com.prirevex.xieji.activity.LoginActivity;
import com.prirevex.xieji.activity.MyAccountActivity;
import com.prirevex.xieji.activity.MyOrderActivity;
import com.prirevex.xieji.activity.PointActivity;
import com.prirevex.xieji.activity.QuestionConventionActivity;
import com.prirevex.xieji.activity.RegisterActivity;
import com.prirevex.xieji.databinding.FragmentMyProfileBinding;
import com.prirevex.xieji.fragment.base.BaseFragment;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;
import com.prirevex.xieji.view.BasePops;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;

public class MyProfileFragment extends BaseFragment {
    /**
     * Set in setLayout; setEvent, initState and every network callback reach views through it.
     */
    FragmentMyProfileBinding binding;
    /**
     * Listens for LOGINOUT; it is registered in setEvent and unregistered in onDestroy.
     */
    BroadcastReceiver LoginOut;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        // Re-running initState here makes a login or logout done in another screen show on return,
        // and while logged in it repeats the count and nickname requests on every resume.
        super.onResume();
        initState();
    }

    @Override
    protected void setEvent() {
        binding.myAccountRl.setOnClickListener(this);
        binding.changePassRl.setOnClickListener(this);
        binding.img.setOnClickListener(this);
        binding.languageRl.setOnClickListener(this);
        binding.policyRl.setOnClickListener(this);
        binding.questionRl.setOnClickListener(this);
        binding.contactRl.setOnClickListener(this);
        binding.loginOutBtn.setOnClickListener(this);
        binding.registerBtn.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.orderLl.setOnClickListener(this);
        binding.pointsLl.setOnClickListener(this);
        binding.collectLl.setOnClickListener(this);
        binding.informationLl.setOnClickListener(this);
        binding.myCouponRl.setOnClickListener(this);
        binding.name.setOnClickListener(this);
        // The action is added to the filter held by the base class, and the receiver below is
        // registered with it.
        filter.addAction(BoradcastType.LOGINOUT);
        LoginOut = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clears the session the same way logout() does: first the shared App fields, then
                // the stored token and id are reset to "" and 0 so the stored copies match.
                App.isLogin = false;
                App.token = "";
                App.memberId = 0;
                SPUtils.put(mContext, Contact.UserToken, "");
                SPUtils.put(mContext, Contact.UserId, 0);
                // Listeners for RefreshCar inside the app hear the session change through
                // LocalBroadcastManager.
                Intent refreshIntent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(refreshIntent);
                // The received intent itself is also sent again as a normal context broadcast.
                mContext.sendBroadcast(intent);
                initState();
            }
        };
        broadcastManager.registerReceiver(LoginOut, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the broadcast manager would keep a reference to the receiver and call into
        // this destroyed fragment and its binding.
        unregister(LoginOut);
    }

    @Override
    protected void initData() {
        initState();
    }

    @Override
    public void onClick(View view) {
        // Rows that show member data open their screen only when App.isLogin is true and otherwise
        // open LoginActivity; the language, contact, question and policy rows open in either
        // state.
        switch (view.getId()) {
            case R.id.img:
            case R.id.name:
                // The header image and name act as a login shortcut only when logged out; when
                // logged in the tap does nothing.
                if (!App.isLogin) {
                    toClass(mContext, LoginActivity.class);
                }
                break;
            case R.id.language_rl:
                toClass(mContext, LanguageSettingActivity.class);
                break;
            case R.id.contact_rl:
                toClass(mContext, ContactUsActivity.class);
                break;
            case R.id.question_rl:
                // The question and policy rows open the same activity and differ only in the
                // "title" extra.
                toClass(mContext, QuestionConventionActivity.class, "title", getResources().getString(R.string.question));
                break;
            case R.id.policy_rl:
                toClass(mContext, QuestionConventionActivity.class, "title", getResources().getString(R.string.policy));
                break;
            case R.id.change_pass_rl:
                if (App.isLogin) {
                    toClass(mContext, ChangePasswordActivity.class, "title", getResources().getString(R.string.change_pass));
                } else {
                    toClass(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_account_rl:
                if (App.isLogin) {
                    toClass(mContext, MyAccountActivity.class);
                } else {
                    toClass(mContext, LoginActivity.class);
                }
                break;
            case R.id.my_coupon_rl:
                if (App.isLogin) {
                    toClass(mContext, CouponActivity.class);
                } else {
                    toClass(mContext, LoginActivity.class);
                }
                break;
            case R.id.login_out_btn:
                // logout() runs only from the popup's commit callback, so dismissing the popup
                // leaves the session untouched.
                BasePops pops = new BasePops(mContext, getString(R.string.sure_login_out));
                pops.showPopupWindow();
                pops.setClick(new BasePops.clicke() {
                    @Override
                    public void commit() {
                        logout();
                    }
                });
                break;
            case R.id.register_btn:
                toClass(mContext, RegisterActivity.class);
                break;
            case R.id.login_btn:
                toClass(mContext, LoginActivity.class);
                break;
            case R.id.order_ll:
                if (App.isLogin) {
                    toClass(mContext, MyOrderActivity.class);
                } else {
                    toClass(mContext, LoginActivity.class);
                }
                break;
            case R.id.points_ll:
                if (App.isLogin) {
                    toClass(mContext, PointActivity.class);
                } else {
                    toClass(mContext, LoginActivity.class);
                }
                break;
            case R.id.collect_ll:
                if (App.isLogin) {
                    toClass(mContext, CollectionActivity.class);
                } else {
                    toClass(mContext, LoginActivity.class);
                }
                break;
            case R.id.information_ll:
                if (App.isLogin) {
                    toClass(mContext, InformationActivity.class);
                } else {
                    toClass(mContext, LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Shows the logged-in panel and rows, or the logged-out panel with the login and register buttons.
     */
    private void initState() {
        if (App.isLogin) {
            binding.loginRl.setVisibility(View.VISIBLE);
            binding.noLoginLl.setVisibility(View.GONE);
            binding.myAccountRl.setVisibility(View.VISIBLE);
            binding.changePassRl.setVisibility(View.VISIBLE);
            binding.myAccountView.setVisibility(View.VISIBLE);
            binding.changePassView.setVisibility(View.VISIBLE);
            binding.loginOutBtn.setVisibility(View.VISIBLE);
            binding.myCouponRl.setVisibility(View.VISIBLE);
            binding.myCouponView.setVisibility(View.VISIBLE);
            // The stored email is shown first; getNickName may replace it once its answer arrives.
            binding.name.setText(SPUtils.get(mContext, Contact.UserEmail, ""));
            // Each call starts two new requests, so every initState while logged in fetches both
            // again.
            getNum();
            getNickName();
        } else {
            binding.loginRl.setVisibility(View.GONE);
            binding.noLoginLl.setVisibility(View.VISIBLE);
            binding.loginOutBtn.setVisibility(View.GONE);
            binding.myAccountRl.setVisibility(View.GONE);
            binding.changePassRl.setVisibility(View.GONE);
            binding.myAccountView.setVisibility(View.GONE);
            binding.changePassView.setVisibility(View.GONE);
            binding.myCouponRl.setVisibility(View.GONE);
            binding.myCouponView.setVisibility(View.GONE);
            // The fixed login/register label replaces the name, matching the header tap that leads
            // to login.
            binding.name.setText("登录/注册");
        }
    }

    public void getNum() {
        HttpRxObserver observer = new HttpRxObserver("getNum") {
            @Override
            protected void onStart(Disposable d) {
                // The subscription joins the fragment's compositeDisposable so it is disposed
                // along with the others.
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException exception) {
                Toasty.normal(mContext, exception.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object result) {
                // The answer is parsed as a float and truncated, so "3.0" gives 3 and "2.9" gives
                // 2.
                int num = (int) Float.valueOf(result.toString()).floatValue();
                // A zero or negative count hides the badge instead of showing 0.
                if (num > 0) {
                    binding.numRl.setVisibility(View.VISIBLE);
                    binding.numTv.setText(num + "");
                } else {
                    binding.numRl.setVisibility(View.GONE);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getNum()).subscribe(observer);
    }


    public void getNickName() {
        HttpRxObserver observer = new HttpRxObserver("card") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException exception) {
                Toasty.normal(getActivity(), exception.getMsg()).show();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object result) {
                // Double quotes are stripped, so a JSON string "\"abc\"" becomes abc; an empty
                // result keeps the email set by initState.
                String nickName = result.toString().replaceAll("\"", "");
                if (!nickName.isEmpty())
                    binding.name.setText(nickName);
            }
        };
        HttpRxObservable.getObservable(dataManager.getNickName()).subscribe(observer);
    }


    /**
     * Sends the stored email to the server. Both the success and the error callbacks clear the
     * same session state, so the local logout happens even when the request fails.
     */
    public void logout() {
        HttpRxObserver observer = new HttpRxObserver("logout") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException exception) {
                // The error is only logged; the session is cleared exactly as on success.
                Log.e("res", exception.toString());
                App.isLogin = false;
                App.token = "";
                App.memberId = 0;
                SPUtils.put(mContext, Contact.UserToken, "");
                SPUtils.put(mContext, Contact.UserId, 0);
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                // The same RefreshCar intent goes out both through the local manager and as a
                // normal context broadcast.
                mContext.sendBroadcast(intent);
                initState();
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object result) {
                Log.e("res", result.toString());
                App.isLogin = false;
                App.token = "";
                App.memberId = 0;
                SPUtils.put(mContext, Contact.UserToken, "");
                SPUtils.put(mContext, Contact.UserId, 0);
                Intent intent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                mContext.sendBroadcast(intent);
                initState();
            }
        };
        HttpRxObservable.getObservable(dataManager.logout(SPUtils.get(mContext, Contact.UserEmail, ""))).subscribe(observer);
    }


    /**
     * Looks up the platform's internal status_bar_height dimension id by reflection and converts
     * it to pixels. Any failure, such as a missing class or field, is caught, and the method then
     * returns 0.
     */
    private int getStatusBarHeight() {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int resourceId = 0, height = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The static field holds an int resource id, read here through its string form.
            resourceId = Integer.parseInt(field.get(obj).toString());
            height = getContext().getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * The margins are in pixels. A view whose layout params don't carry margins is left unchanged
     * and no new layout is requested.
     */
    private void setViewMargin(View view, int left, int top, int right, int bottom) {
        // 获取view的layoutParams对象
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 判断这种布局是否属于会使用到Margin的布局
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(left, top, right, bottom);// left、top、right、bottom单位为px
            // 重新申请布局
            view.requestLayout();
        }
    }
}
