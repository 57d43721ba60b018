package com.prirevex.xieji.entity;

import java.util.ArrayList;

/** Orders created (ids and numbers) and the sum to pay. */
public class CommitNewBean {
    /**
     * These are two separate lists; nothing here keeps them the same length or in the same order.
     */
    private ArrayList<Integer> orderIds;
    private ArrayList<String> orderNos;
    private double needPay;

    public ArrayList<Integer> getOrderIds() {
        return orderIds;
    }

    public ArrayList<String> getOrderNos() {
        return orderNos;
    }

    public double getNeedPay() {
        return needPay;
    }
}
