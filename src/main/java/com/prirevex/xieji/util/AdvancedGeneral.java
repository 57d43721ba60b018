package com.prirevex.xieji.util;

import android.util.Base64;

import com.android.tu.loadingdialog.LoadingDailog;
import com.prirevex.xieji.network.retrofit.RetrofitService;

import java.io.File;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Image "similar goods" search: posts the picture (base64, form field "image") to the search
 * service at the system property xieji.imageSearchUrl and returns its JSON reply, or a reply with no
 * result list when the search did not run. Runs on a worker thread and never touches the UI.
 */
public class AdvancedGeneral {
    /**
     * An empty JSON object parses with no result list, so the caller sees no matches.
     */
    private static final String FAILED = "{}";

    public static String similarSearch(String imagePath, LoadingDailog dialog) {
        // The base URL already ends in "/", so the default path is appended with no extra slash.
        String url = System.getProperty("xieji.imageSearchUrl",
                System.getProperty("xieji.baseUrl", RetrofitService.baseUrl) + "image-search/similar");
        try {
            String image = Base64.encodeToString(Files.readAllBytes(new File(imagePath).toPath()), Base64.NO_WRAP);
            Request request = new Request.Builder().url(url)
                    .post(new FormBody.Builder().add("image", image).build()).build();
            // A blocking call on a new client. try-with-resources closes the response and its
            // body.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return response.isSuccessful() && response.body() != null ? response.body().string() : FAILED;
            }
        } catch (Exception e) {
            return FAILED;
        }
    }
}
