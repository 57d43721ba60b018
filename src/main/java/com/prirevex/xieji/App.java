/*
 * Holds process-wide login state and runs startup setup. On creation it applies the saved app
 * locale, then registers callbacks that apply it again to each new activity whose language differs
 * from the setting. It also restores the token and member id from shared preferences, sets up the
 * QR scanner display options and the push SDK, and keeps the push registration id. Its static
 * fields are shared by all code in the process.
 */
package com.prirevex.xieji;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.LanguageUtil;
import com.prirevex.xieji.util.SPUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

/**
 * @introduction 全局对象类
 */
public class App extends Application {
    /**
     * Starts false; onCreate sets it true only when the saved token is non-empty.
     */
    public static boolean isLogin = false;
    public static String token="";
    //client_id
    public static String client_id = "baby_face_app";
    //登录用户id
    public static int memberId;
    public static App instance;
    public static String RegisterId;
    /**
     * Only onActivityCreated does any work. When an activity's locale does not match the saved
     * setting, it switches that activity to the app locale.
     */
    ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (!LanguageUtil.isSameWithSetting(activity)) {
                LanguageUtil.changeAppLanguage(activity, LanguageUtil.getAppLocale(activity), true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Applies the locale to the application context first; the callbacks then check each
        // activity as it is created.
        LanguageUtil.changeAppLanguage(this, LanguageUtil.getAppLocale(this), true);
        registerActivityLifecycleCallbacks(callbacks);
        // The default "" means no token is saved, so isLogin stays false and memberId keeps its
        // default of 0.
        token= SPUtils.get(this,Contact.UserToken,"");
        if(token.length()!=0){
            App.isLogin=true;
            memberId=SPUtils.get(this,Contact.UserId,0);
        }
        ZXingLibrary.initDisplayOpinion(this);
        // instance is set only after onCreate runs, so it is null in code that runs earlier.
        instance=this;

        JPushInterface.setDebugMode(true);
        //初始化极光推送
        JPushInterface.init(this);
        //得到RegisterID
        if( JPushInterface.getRegistrationID(this)!=null){
            RegisterId = JPushInterface.getRegistrationID(this);
            Log.e("resgister",RegisterId);
        }

        Log.e("resgister",RegisterId+"re");


    }
}
