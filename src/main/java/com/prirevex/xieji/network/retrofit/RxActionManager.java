package com.prirevex.xieji.network.retrofit;

import io.reactivex.disposables.Disposable;

/**
 * This tracks disposables by tag: remove forgets an entry, and cancel disposes it first.
 */
public interface RxActionManager<T> {
    /**
     * 添加订阅
     *
     * @param tag
     * @param disposable
     */
    void add(T tag, Disposable disposable);

    /**
     * 移除订阅（不取消）
     *
     * @param tag
     */
    void remove(T tag);

    /**
     * 取消订阅
     *
     * @param tag
     */
    void cancel(T tag);
}
