/*
 * Shaped as an RxJava error-resume function: it logs any upstream failure and replaces it with an
 * error Observable carrying whatever ExceptionEngine.handleException returns for it.
 */
package com.prirevex.xieji.network.exception;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) {
        Log.e("HttpResultFunction","->"+throwable);
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
