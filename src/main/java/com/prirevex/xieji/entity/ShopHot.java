/*
 * Read-only entry with an int goodsId and image and price strings.
 */
package com.prirevex.xieji.entity;

/** Shop hot goods. */
public class ShopHot {
    private int goodsId;
    private String goodsImg;
    /**
     * A string rather than a double, so it needs parsing before any arithmetic.
     */
    private String goodsPrice;

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }
}
