/*
 * Gives the app's fragments a fixed order of lifecycle hooks plus shared helpers. onCreateView
 * asks setLayout for the root view, and onViewCreated calls initView. onActivityCreated creates
 * the CompositeDisposable, DataManager, LocalBroadcastManager and four empty IntentFilters before
 * calling setEvent and then initData, so those fields are ready when subclasses register receivers
 * and start requests. onDestroy disposes pending requests, unregister removes receivers from the
 * same broadcast manager, and the toClass overloads start activities with no extras, a nested
 * bundle, a string or int extra, or a request code.
 */
package com.prirevex.xieji.fragment.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirevex.xieji.activity.base.BaseActivity;
import com.prirevex.xieji.network.DataManager;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach, so it is null before the fragment attaches.
     */
    protected Context mContext;
    protected CompositeDisposable compositeDisposable;//使用Disposable管理某个存续期的全部RxJava操作链接，会占用内存，在生命周期终止时使用
    protected LocalBroadcastManager broadcastManager;//应用内广播
    /**
     * Made empty on each onActivityCreated. Subclasses add actions to them in setEvent and pass
     * them to broadcastManager.
     */
    protected IntentFilter filter, filter2, filter3, filter4;
    protected DataManager dataManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化布局
        return setLayout(inflater, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化view
        initView();
    }

    /**
     * 非全屏项目的状态栏高度问题
     *
     * @param layout
     */
    protected void setLayoutPadding(View layout) {
        // getStatusBarHeight already returns pixels, so it is the padding as it is.
        layout.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * Adds 0.5 before truncating, so non-negative results round to the nearest pixel. For example,
     * 10 dp at density 2.75 is 27.5, and adding 0.5 gives 28.
     */
    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when getIdentifier
     * finds none.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * Called from onCreateView. The view it returns becomes the fragment's root.
     */
    protected abstract View setLayout(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These are created here, before setEvent, because setEvent implementations register
        // receivers on filter and broadcastManager and add request disposables. When the view is
        // made again (back from the back stack), the requests of the previous one end first.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(getActivity());
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        filter = new IntentFilter();
        filter2 = new IntentFilter();
        filter3 = new IntentFilter();
        filter4 = new IntentFilter();
        // 初始化/逻辑代码
        setEvent();
        initData();
    }
    /**
     * Runs after the shared fields above exist and before initData.
     */
    protected abstract void setEvent();

    protected abstract void initView();

    protected abstract void initData();


    /**
     * Uses broadcastManager, which exists only once onActivityCreated has run. A null receiver is
     * skipped.
     */
    public void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }


    /**
     * 常用跳转方式 无参
     *
     * @param c
     */
    protected void toClass(Context context, Class<? extends BaseActivity> c) {
        toClass(context, c, null);
    }

    /**
     * 常用跳转方式 bundle
     *
     * @param context
     * @param c
     * @param b
     */
    protected void toClass(Context context, Class<? extends BaseActivity> c, Bundle b) {
        Intent intent = new Intent(context, c);
        if (b != null) {
            // The bundle is nested under the "bundle" extra, so the target reads it with
            // getBundleExtra("bundle") rather than from the top-level extras.
            intent.putExtra("bundle", b);
        }
        context.startActivity(intent);
    }


    /**
     * 常用跳转方式 String
     *
     * @param context
     * @param c
     * @param k
     * @param v
     */
    protected void toClass(Context context, Class<? extends BaseActivity> c, String k, String v) {
        Intent intent = new Intent(context, c);
        intent.putExtra(k, v);
        context.startActivity(intent);
    }

    /**
     * 常用跳转方式 int
     *
     * @param context
     * @param c
     * @param k
     * @param id
     */
    protected void toClass(Context context, Class<? extends BaseActivity> c, String k, int id) {
        Intent intent = new Intent(context, c);
        intent.putExtra(k, id);
        context.startActivity(intent);
    }

    /**
     * 常用跳转方式 Bundle&&RequestCode
     *
     * @param context
     * @param c
     */
    protected void toClass(Context context, Class<? extends BaseActivity> c, Bundle b, int requestCode) {
        Intent intent = new Intent(context, c);
        // Unlike the Bundle overload without a request code, this one merges the bundle's entries
        // into the top-level extras.
        intent.putExtras(b);
        // Started through the host activity, so the result is delivered to the activity's
        // onActivityResult.
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到指定类
     *
     * @param context
     * @param c
     */
    protected void toLoginToClass(Context context, Class<? extends BaseActivity> c) {
            // Starts c without extras, the same as toClass(context, c).
            toClass(context, c);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onActivityCreated never ran. Otherwise every request still pending is cancelled.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
    //recycleView 布局 竖向
    protected void setRycvVertical(RecyclerView rycvMain) {
        // Each call installs a new manager, replacing any layout manager the RecyclerView had.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rycvMain.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    }
    //recycleView 布局 横向
    protected void setRycvHorizontal(RecyclerView rycvMain) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rycvMain.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }
}
