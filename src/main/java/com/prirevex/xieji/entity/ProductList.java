/*
 * Page of goods: records holds read-only RecordsBean entries and total is a separate int count.
 * Each entry has an id, icon and label strings, a name, a develop string, a sales int, an sku
 * string and two double prices.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Page of goods. */
public class ProductList {
    private List<RecordsBean> records;
    /**
     * Not tied to records.size(); it is read as given.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private int goodsId;
        private String goodsIcon;
        /**
         * labelIcon is separate from goodsIcon, and either can be null on its own.
         */
        private String labelIcon;
        private String goodsName;
        private String develop;
        private int goodsVirtualSales;
        /**
         * goodsNowPrice and showPrice are separate doubles that default to 0.0.
         */
        private double goodsNowPrice;
        private String sku;
        private double showPrice;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public String getLabelIcon() {
            return labelIcon;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getDevelop() {
            return develop;
        }

        public int getGoodsVirtualSales() {
            return goodsVirtualSales;
        }

        public double getGoodsNowPrice() {
            return goodsNowPrice;
        }

        public String getSku() {
            return sku;
        }

        public double getShowPrice() {
            return showPrice;
        }
    }
}
