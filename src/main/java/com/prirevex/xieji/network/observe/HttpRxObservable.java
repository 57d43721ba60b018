package com.prirevex.xieji.network.observe;

import com.prirevex.xieji.network.exception.HttpResultFunction;
import com.prirevex.xieji.network.exception.ServerResultFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Wraps a service call: unwraps the reply (JSON text of obj), maps errors to ApiException,
 * runs on the io scheduler and answers on the main thread.
 */
public class HttpRxObservable {
    @SuppressWarnings("unchecked")
    public static Observable getObservable(Observable apiObservable) {
        // The order matters. map runs first, so a ServerException it throws also reaches
        // onErrorResumeNext. observeOn comes last, so callbacks run on the main thread.
        return apiObservable.map(new ServerResultFunction())
                .onErrorResumeNext(new HttpResultFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
