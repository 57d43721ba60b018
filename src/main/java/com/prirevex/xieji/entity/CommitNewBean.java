package com.prirevex.xieji.entity;

import java.util.ArrayList;

/** Orders created and the sum to pay. */
public class CommitNewBean {
    private ArrayList<Integer> orderIds;
    private double needPay;

    public ArrayList<Integer> getOrderIds() {
        return orderIds;
    }

    public double getNeedPay() {
        return needPay;
    }
}
