/*
 * A base observer for requests. On subscribe it registers the Disposable with RxActionManagerImpl
 * under its tag, so cancel can stop it, and then calls onStart. Each emitted value goes to
 * onSuccess. On error or completion the tag is removed. Errors pass through ExceptionEngine before
 * the subclass's onError receives them.
 */
package com.prirevex.xieji.network.observe;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.prirevex.xieji.App;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.exception.ExceptionEngine;
import com.prirevex.xieji.network.retrofit.HttpRequestListener;
import com.prirevex.xieji.network.retrofit.RxActionManagerImpl;
import com.prirevex.xieji.util.BoradcastType;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for HttpRxObservable: tracks the request under its tag, hands the JSON text to
 * onSuccess and errors as ApiException to onError. A 302 (session expired) or 307 (logged in
 * elsewhere) also sends the LOGINOUT broadcast with the code as "state".
 */
public abstract class HttpRxObserver implements Observer<Object>, HttpRequestListener {
    private final String mTag;
    private Disposable disposable;

    public HttpRxObserver(String tag) {
        this.mTag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // Registered before onStart runs, so a cancel issued inside onStart already finds this
        // request.
        RxActionManagerImpl.getInstance().add(mTag, d);
        onStart(d);
    }

    @Override
    public void onNext(Object o) {
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        // Removed before the subclass callback runs. A request started again from onError under
        // the same tag is therefore not dropped by this removal.
        RxActionManagerImpl.getInstance().remove(mTag);
        ApiException ex = ExceptionEngine.handleException(e);
        // The broadcast needs a context. When App.instance is null the broadcast is skipped, but
        // onError still runs.
        if ((ex.getCode() == 302 || ex.getCode() == 307) && App.instance != null) {
            LocalBroadcastManager.getInstance(App.instance)
                    .sendBroadcast(new Intent(BoradcastType.LOGINOUT).putExtra("state", ex.getCode()));
        }
        onError(ex);
    }

    @Override
    public void onComplete() {
        // onNext does not remove the tag, so the request stays registered until completion or
        // error.
        RxActionManagerImpl.getInstance().remove(mTag);
    }

    @Override
    public void cancel() {
        RxActionManagerImpl.getInstance().cancel(mTag);
    }

    public boolean isDisposed() {
        // Also true before onSubscribe, while no Disposable has been received.
        return disposable == null || disposable.isDisposed();
    }

    protected abstract void onStart(Disposable d);

    protected abstract void onError(ApiException e);

    protected abstract void onSuccess(Object response);
}
