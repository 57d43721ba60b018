/*
 * Pairs an express number with an info string; both are plain strings, null until set, and
 * returned as stored.
 */
package com.prirevex.xieji.entity;

public class Trace {
    private String expressNo;
    private String info;

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
