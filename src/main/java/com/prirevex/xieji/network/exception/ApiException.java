package com.prirevex.xieji.network.exception;

/**
 * Error handed to the screens: the server's code and message, or a local error code.
 */
public class ApiException extends Exception {
    private final int code;
    /**
     * Unlike code, msg can be changed through setMsg. getMessage() keeps the text given at
     * construction.
     */
    private String msg;

    public ApiException(int code, String msg) {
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", msg='" + msg + "'}";
    }
}
