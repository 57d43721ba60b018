/*
 * An unchecked exception carrying a non-200 reply's code and message. ExceptionEngine keeps the
 * code when it converts it.
 */
package com.prirevex.xieji.network.exception;

/**
 * A reply whose code is not 200.
 */
public class ServerException extends RuntimeException {
    private final int code;
    private final String msg;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
