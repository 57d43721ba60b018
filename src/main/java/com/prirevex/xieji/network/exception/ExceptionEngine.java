/*
 * Maps any Throwable from a request to one ApiException by testing its type in a fixed order. An
 * existing ApiException is returned unchanged. A ServerException keeps its server code. Every
 * other error gets one of the local codes 1000 to 1004 with a short message.
 */
package com.prirevex.xieji.network.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * Turns any request error into an ApiException; server codes and messages pass through.
 */
public class ExceptionEngine {
    public static final int UN_KNOWN_ERROR = 1000;
    public static final int ANALYTIC_SERVER_DATA_ERROR = 1001;
    public static final int CONNECT_ERROR = 1002;
    public static final int TIME_OUT_ERROR = 1003;
    public static final int HTTP_ERROR = 1004;

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        // Checked first, so an error that was already converted is not wrapped again and keeps its
        // own cause.
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof ServerException) {
            ServerException se = (ServerException) e;
            // A null server message falls back to the unknown-error text, so the ApiException
            // always carries a message.
            ex = new ApiException(se.getCode(), se.getMsg() != null ? se.getMsg() : "未知错误");
        } else if (e instanceof HttpException) {
            // The HTTP status stays in the text, so a 404 reply becomes code 1004 with 404 inside
            // the parentheses.
            ex = new ApiException(HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(ANALYTIC_SERVER_DATA_ERROR, "解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ApiException(CONNECT_ERROR, "连接失败");
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(TIME_OUT_ERROR, "网络超时");
        } else {
            ex = new ApiException(UN_KNOWN_ERROR, "未知错误");
        }
        // Keeps the original error as the cause. initCause may be called once per exception, and
        // this works here because each ApiException created above has no cause yet.
        ex.initCause(e);
        return ex;
    }
}
