package com.prirevex.xieji.network.retrofit;

/**
 * Description:  网络请求接口
 */
public interface HttpRequestListener {
    /**
     * 取消请求
     */
    void cancel();
}
