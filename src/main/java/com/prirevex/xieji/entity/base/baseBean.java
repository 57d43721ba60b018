/*
 * Wraps a response as a code, a message and a generic payload of type T, where success means the
 * code equals 200.
 */
package com.prirevex.xieji.entity.base;

public class baseBean<T> {
    private static final int SUCCESS = 200;

    /**
     * The accessors use the names status, info and object while the fields are code, msg and obj,
     * and toString prints the accessor names.
     */
    private int code;
    private String msg;
    private T obj;


    public boolean isSuccess() {
        return getStatus() == SUCCESS;
    }

    public int getStatus() {
        return code;
    }


    public void setStatus(int status) {
        this.code = status;
    }


    public String getInfo() {
        return msg;
    }


    public void setInfo(String info) {
        this.msg = info;
    }


    public T getobject() {
        return obj;
    }

    public void setobject(T object) {
        this.obj = object;
    }

    @Override
    public String toString() {
        return "BaseResult{" +
                "status=" + code +
                ", info='" + msg + '\'' +
                ", object=" + obj +
                '}';
    }
}
