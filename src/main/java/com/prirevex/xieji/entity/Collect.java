/*
 * Page of favourite goods: records lists the entries and total is a separate int count. Each entry
 * has read-only goods fields plus one UnitBean. UnitBean's unitId, image, price and title can all
 * be replaced through setters.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Page of favourites. */
public class Collect {
    private List<RecordsBean> records;
    /**
     * This is independent of records.size(); nothing in this class keeps the two equal.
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
        private String goodsName;
        private String sku;
        /**
         * Null when unset, so reading a price through getUnit() needs a null check first.
         */
        private UnitBean unit;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSku() {
            return sku;
        }

        public UnitBean getUnit() {
            return unit;
        }
    }

    /**
     * Nested in Collect rather than in RecordsBean, so it is referred to as Collect.UnitBean.
     */
    public static class UnitBean {
        private int unitId;
        private String imgUrl;
        private double goodsNowPrice;
        private String title;

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public double getGoodsNowPrice() {
            return goodsNowPrice;
        }

        public void setGoodsNowPrice(double goodsNowPrice) {
            this.goodsNowPrice = goodsNowPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
