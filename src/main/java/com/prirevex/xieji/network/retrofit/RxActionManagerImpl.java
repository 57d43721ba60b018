/*
 * Keeps one process-wide map from caller tags to RxJava Disposables, so a running request can be
 * stopped later by tag. add stores a subscription, remove forgets it without disposing, and cancel
 * disposes it and then forgets it. isDisposed reports true for any tag it does not hold.
 */
package com.prirevex.xieji.network.retrofit;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.ArrayMap;

import io.reactivex.disposables.Disposable;

public class RxActionManagerImpl implements RxActionManager<Object> {
    /**
     * volatile lets the double-checked getInstance hand other threads a fully built instance.
     */
    private static volatile RxActionManagerImpl mInstance = null;

    private ArrayMap<Object, Disposable> mMaps = new ArrayMap<>();

    public static RxActionManagerImpl getInstance() {
        if (mInstance == null) {
            synchronized (RxActionManagerImpl.class) {
                if (mInstance == null) {
                    mInstance = new RxActionManagerImpl();
                }
            }
        }
        return mInstance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RxActionManagerImpl() {
    }

    /**
     * 添加订阅
     *
     * @param tag
     * @param disposable
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void add(Object tag, Disposable disposable) {
        // A second add with the same tag replaces the earlier Disposable without disposing it.
        mMaps.put(tag, disposable);
    }

    /**
     * 移除订阅（不取消）
     *
     * @param tag
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void remove(Object tag) {
        if (!mMaps.isEmpty()) {
            mMaps.remove(tag);
        }
    }

    /**
     * 取消订阅
     *
     * @param tag
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancel(Object tag) {
        if (mMaps.isEmpty()) {
            return;
        }
        if (mMaps.get(tag) == null) {
            return;
        }
        if (!mMaps.get(tag).isDisposed()) {
            mMaps.get(tag).dispose();
        }
        mMaps.remove(tag);
    }

    public boolean isDisposed(Object tag) {
        // An unknown tag counts as disposed, so callers treat it as having no live request.
        if (mMaps.isEmpty() || mMaps.get(tag) == null) {
            return true;
        }
        return mMaps.get(tag).isDisposed();
    }
}
