package com.prirevex.xieji.network.retrofit;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service. The base URL is the system property xieji.baseUrl (ending in "/"),
 * default RetrofitService.baseUrl, read on each getServer so a changed property takes effect.
 */
public class RetrofitHelper {
    private static final RetrofitHelper INSTANCE = new RetrofitHelper();
    /**
     * One client is shared by every rebuilt service, so a change of base URL keeps the same
     * connection pool and timeouts.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();
    private String baseUrl;
    private RetrofitService server;

    /**
     * The context is not used, so null is accepted.
     */
    public static RetrofitHelper getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * synchronized so two threads cannot build services at once, and server and baseUrl always
     * change together.
     */
    public synchronized RetrofitService getServer() {
        String url = System.getProperty("xieji.baseUrl", RetrofitService.baseUrl);
        // The service is rebuilt only when the URL differs. Retrofit rejects a base URL that does
        // not end in "/".
        if (server == null || !url.equals(baseUrl)) {
            server = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
            baseUrl = url;
        }
        return server;
    }
}
