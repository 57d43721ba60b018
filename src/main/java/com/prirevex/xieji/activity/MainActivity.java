/*
 * Hosts the four main tabs. onCreate puts the home, classify, cart and profile fragments in a
 * ViewPager, and the BottomNavigationView and the pager each update the other when the tab
 * changes. setEvent registers a local LOGINOUT receiver that clears the session in App and
 * SPUtils, asks the cart to refresh, and shows a message for state 307 or 302. onResume re-applies
 * the app language, re-registers a ToClassify receiver that jumps to tab 1, and opens the cart tab
 * once when the launch intent asks for it. Two back presses within 2 seconds close every activity
 * through ActivityCollector. A successful scan result looks up goods by code and opens
 * GoodsDetailsActivity.
 */
package com.prirevex.xieji.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.adapter.MyFragAdapter;
import com.prirevex.xieji.fragment.CartsFragment;
import com.prirevex.xieji.fragment.ClassifyFragment;
import com.prirevex.xieji.fragment.HomeFragment;
import com.prirevex.xieji.fragment.MyProfileFragment;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.ActivityCollector;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.LanguageUtil;
import com.prirevex.xieji.util.SPUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    ViewPager viewPager;
    BottomNavigationView navigation;
    List<Fragment> listFragment;


    /**
     * One-shot flag read in onResume together with the intent's type 1. It is cleared after the
     * cart tab opens, so later resumes with the same intent stay on the current tab.
     */
    public static boolean show;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;//退出按钮时间.


    /**
     * Menu ids map to pages 0 to 3 in the same order that onCreate adds the fragments. An unknown
     * id returns false, so that item is not marked selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.navigation_category:
                    viewPager.setCurrentItem(1);
                    return true;
                case R.id.navigation_shop_car:
                    viewPager.setCurrentItem(2);
                    return true;
                case R.id.navigation_my_profile:
                    viewPager.setCurrentItem(3);
                    return true;
            }
            return false;
        }
    };
    BroadcastReceiver receiver;

    @Override
    protected void setEvent() {
        // filter and broadcastManager come from BaseActivity. The receiver is registered once here
        // and removed in onDestroy.
        filter.addAction(BoradcastType.LOGINOUT);
        LoginOut = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clears the session in memory and in storage, so later requests and screens treat
                // the user as logged out.
                App.isLogin = false;
                App.token="";
                App.memberId = 0;
                SPUtils.put (ctx,Contact.UserToken,"");
                SPUtils.put(ctx,Contact.UserId,0);
                Intent refreshIntent = new Intent(BoradcastType.RefreshCar);
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(refreshIntent);
                sendBroadcast(intent);
                // A missing state extra defaults to 0, and no message is shown then.
                if (intent.getIntExtra("state",0)==307){
                    Toasty.normal(ctx,R.string.you_have_logged_in_elsewher).show();
                }
                if (intent.getIntExtra("state",0)==302){
                    Toasty.normal(ctx,R.string.login_out_time).show();
                }
            }
        };
        broadcastManager.registerReceiver(  LoginOut,filter);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener
            = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the bottom menu in step when the page is swiped. This relies on menu item
            // order matching the fragment list.
            navigation.getMenu().getItem(position).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are removed here; receiver is the instance that the last onResume
        // registered.
        unregister(LoginOut);
        unregister(receiver);
    }

    BroadcastReceiver LoginOut;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. A grant opens the scanner with request code 0,
        // and its result comes back in onActivityResult.
        if (requestCode == 11) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(ctx, CaptureActivity.class), 0);
            } else {
                Toasty.normal(ctx, R.string.this_feature_requires_permission).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Re-applies the stored language when the current locale no longer matches it, for example
        // after it was changed on another screen.
        if(!LanguageUtil.isSameWithSetting(this)){
            LanguageUtil.changeAppLanguage(this,LanguageUtil.getAppLocale(this),true);
        }
        android.content.IntentFilter filter = new android.content.IntentFilter(BoradcastType.ToClassify);
        // The previous receiver is removed before a new one is made, so repeated resumes never
        // leave more than one ToClassify receiver registered.
        unregister(receiver);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                viewPager.setCurrentItem(1);
            }
        };
                broadcastManager.registerReceiver(receiver, filter);


        if (getIntent().getIntExtra("type",0)==1&&show){
            show=false;
            //购物车
            viewPager.setCurrentItem(2);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果点击的是退出按钮
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // 点击返回键，判断是否超过2秒
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toasty.normal(ctx, R.string.again_exit).show();
            mExitTime = System.currentTimeMillis();
        } else {
            ActivityCollector.getActivityStackManager().popAllActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result that carries a CodeUtils result type is
        // handled as a scan.
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        // 扫码结果：1 成功，2 失败
        if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
            getGoodsByGoodsCode(bundle.getString(CodeUtils.RESULT_STRING));
        } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
            Toasty.normal(ctx, R.string.code_fail).show();
        }
    }
    public void getGoodsByGoodsCode(String goodsCode){


        HttpRxObserver observer = new HttpRxObserver("getGoodsByGoodsCode") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
              Toasty.normal(ctx, e.getMsg()).show();
            }
            @Override
            @SuppressLint("SetTextI18n")
            protected void onSuccess(Object result) {
                Log.e("response",""+result.toString()+"--");

                // The id is parsed as a float and then truncated, so a result such as "123.0"
                // gives goodsId 123.
                int goodsId = (int) Float.valueOf(result.toString()).floatValue();
                Intent intent = new Intent(ctx, GoodsDetailsActivity.class);
                intent.putExtra("goodsId",goodsId);
                startActivity(intent);
            }
        };
        HttpRxObservable.getObservable(dataManager.getGoodsByGoodsCode(goodsCode)).subscribe(observer);


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        listFragment = new ArrayList<Fragment>();

        HomeFragment home =new HomeFragment();
        ClassifyFragment classify =new ClassifyFragment();
        CartsFragment carts =new CartsFragment();
        MyProfileFragment myProfile =new MyProfileFragment();



        listFragment.add(home);
        listFragment.add(classify);
        listFragment.add(carts);
        listFragment.add(myProfile);

        viewPager.addOnPageChangeListener(onPageChangeListener);
        MyFragAdapter adapter = new MyFragAdapter(getSupportFragmentManager(), this,listFragment);

        viewPager.setAdapter(adapter);
        // A limit of 4 is more than the 3 pages besides the current one, so every tab fragment
        // stays alive and keeps its state when the user switches tabs.
        viewPager.setOffscreenPageLimit(4);//各fragment页面可设置为不可见.避免刷新.切换回来依然存在.状态不变.数据不变

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {

    }
}
