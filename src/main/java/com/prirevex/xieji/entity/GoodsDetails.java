/*
 * Read-only detail of one goods item. It holds scalar fields plus one nested IntegralBean, which
 * has a title and a description.
 */
package com.prirevex.xieji.entity;

/** Goods detail. */
public class GoodsDetails {
    private String goodsName;
    private String goodsImg;
    private int shopId;
    private String goodsCode;
    private int goodsVirtualSales;
    private String sku;
    private String develop;
    /**
     * An int rather than a boolean, and it reads 0 when unset.
     */
    private int isCollect;
    /**
     * goodsNowPrice and showPrice are separate doubles, and both default to 0.0.
     */
    private double goodsNowPrice;
    private double showPrice;
    /**
     * Null when unset, so callers must check it before reading the title or description.
     */
    private IntegralBean integral;
    private String goodsItem;
    /**
     * No bound is checked here, and 0 is also the value when it is unset.
     */
    private int onceBuyNum;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getShopId() {
        return shopId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public int getGoodsVirtualSales() {
        return goodsVirtualSales;
    }

    public String getSku() {
        return sku;
    }

    public String getDevelop() {
        return develop;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public double getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public double getShowPrice() {
        return showPrice;
    }

    public IntegralBean getIntegral() {
        return integral;
    }

    public String getGoodsItem() {
        return goodsItem;
    }

    public int getOnceBuyNum() {
        return onceBuyNum;
    }

    public static class IntegralBean {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
