/*
 * One selectable unit of a goods item. Its id, title, prices, count and image are read-only, and
 * only setCheckd changes the checkd flag.
 */
package com.prirevex.xieji.entity;

/** Goods unit (specification); checkd is a UI flag. */
public class GoodsUnit {
    private int unitId;
    private String title;
    private double goodsNowPrice;
    private double showPrice;
    /**
     * A plain int that reads 0 when unset.
     */
    private int unitNum;
    private String imgUrl;
    /**
     * Starts false and changes only through setCheckd.
     */
    private boolean checkd;

    public int getUnitId() {
        return unitId;
    }

    public String getTitle() {
        return title;
    }

    public double getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public double getShowPrice() {
        return showPrice;
    }

    public int getUnitNum() {
        return unitNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setCheckd(boolean checkd) {
        this.checkd = checkd;
    }
}
