/*
 * Read-only goods entry with string id, url and goodsName and a double price. Here the id is a
 * string, while the other goods classes use an int goodsId.
 */
package com.prirevex.xieji.entity;

/** Goods described by an image search brief. */
public class SearchBeans {
    private String id;
    private String url;
    private String goodsName;
    private double price;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }
}
