package com.prirevex.xieji.entity;

/** Shop hot goods. */
public class ShopHot {
    private int goodsId;
    private String goodsImg;
    private double goodsPrice;

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }
}
