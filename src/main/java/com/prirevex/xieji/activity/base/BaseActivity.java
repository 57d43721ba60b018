/*
 * Shared lifecycle and helpers for the app's screens. onCreate sets up the context alias, two
 * loading dialogs, a CompositeDisposable for network subscriptions, a per-activity DataManager and
 * the local broadcast manager, and registers the activity with ActivityCollector. Only then does
 * it run the three abstract hooks. onDestroy disposes every collected subscription, dismisses both
 * dialogs and unregisters the activity, mirroring onCreate. The other methods are small helpers
 * for navigation, list layouts, popups and receivers.
 */
package com.prirevex.xieji.activity.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.android.tu.loadingdialog.LoadingDailog;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.LoginActivity;
import com.prirevex.xieji.network.DataManager;
import com.prirevex.xieji.util.ActivityCollector;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base for activities: builds the shared helpers in onCreate, then calls initView, setEvent and
 * initData in that order. Subclasses set their own layout in initView.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Simply this activity, kept so anonymous listeners and observers in subclasses can reach a
     * Context.
     */
    protected Context ctx;
    /**
     * Two dialogs built the same way (waiting message, not cancelable, no outside dismiss); both
     * are dismissed in onDestroy.
     */
    protected LoadingDailog dialog, dailog2;
    /**
     * Subclass observers add their Disposable in onStart, so onDestroy can cancel pending requests
     * before their callbacks reach released views.
     */
    protected CompositeDisposable compositeDisposable;
    protected DataManager dataManager;
    protected LocalBroadcastManager broadcastManager;
    /**
     * Starts with no actions; subclasses add actions before registering receivers with it.
     */
    protected IntentFilter filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        dialog = loadingDialog();
        dailog2 = loadingDialog();
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(this);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        filter = new IntentFilter();
        // Paired with removeActivity in onDestroy, so ActivityCollector holds only activities that
        // are still alive.
        ActivityCollector.getActivityStackManager().pushActivity(this);
        // The order matters: initView inflates the layout and sets the binding, which setEvent and
        // initData both use.
        initView();
        setEvent();
        initData();
    }

    private LoadingDailog loadingDialog() {
        return new LoadingDailog.Builder(this)
                .setMessage(getString(R.string.waiting))
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
    }

    protected abstract void initView();

    protected abstract void setEvent();

    protected abstract void initData();

    /**
     * Opens LoginActivity when logged out, so callers only handle the logged-in case.
     */
    protected boolean isLogin() {
        // Returns the flag as read after starting LoginActivity, so callers bail out on false
        // while the login screen opens.
        if (!App.isLogin) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        return App.isLogin;
    }

    protected void skipAnotherActivity(Activity activity, Class<? extends Activity> c) {
        activity.startActivity(new Intent(activity, c));
    }

    protected void skipAnotherActivityForResult(Activity activity, Class<?> c, int requestCode) {
        activity.startActivityForResult(new Intent(activity, c), requestCode);
    }

    /**
     * The Bundle travels under the single key "bundle", so receivers read it with
     * getBundleExtra("bundle"); a null Bundle adds no extra at all.
     */
    protected void toClass(Context context, Class<? extends BaseActivity> c, Bundle b) {
        Intent intent = new Intent(context, c);
        if (b != null) {
            intent.putExtra("bundle", b);
        }
        context.startActivity(intent);
    }

    //recycleView 布局 竖向
    protected void setRycvVertical(RecyclerView rycvMain) {
        setRycv(rycvMain, LinearLayoutManager.VERTICAL);
    }

    //recycleView 布局 横向
    protected void setRycvHorizontal(RecyclerView rycvMain) {
        setRycv(rycvMain, LinearLayoutManager.HORIZONTAL);
    }

    private void setRycv(RecyclerView rycvMain, int orientation) {
        // Each call creates a new LinearLayoutManager, replacing any manager the view already had.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rycvMain.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(orientation);
    }

    /**
     * Full-width, wrap-height, focusable popup; dismissing it restores the window alpha.
     */
    protected PopupWindow initViewPop(View viewMenu) {
        // Focusable true lets the popup take input and close on back or an outside touch, which
        // triggers the dismiss listener below.
        PopupWindow popupWindow = new PopupWindow(viewMenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set, even a transparent one, so outside touches can dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Callers dim the window with setBackgroundAlpha when they show the popup; this
                // puts it back to fully opaque.
                setBackgroundAlpha(1f);
            }
        });
        return popupWindow;
    }

    protected void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Applies to the whole window: 1f is opaque, lower values dim it.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void unregister(BroadcastReceiver receiver) {
        // A null receiver is ignored, so callers can pass a field that was never set.
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops observers from firing toasts or view updates after the activity is
        // gone.
        compositeDisposable.dispose();
        dialog.dismiss();
        dailog2.dismiss();
        ActivityCollector.getActivityStackManager().removeActivity(this);
    }
}
