/*
 * Page of cart rows: records holds the rows and total is a separate int. Each row carries ids, a
 * quantity, two prices and display strings. Most row fields have setters so a row can be edited in
 * place, but cartId, goodsId, shopId and goodsName stay read-only.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Page of cart rows; icChecked is a UI flag. */
public class Cart {
    private List<RecordsBean> records;
    /**
     * Nothing here ties total to records.size(), so a page may hold fewer rows than total.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private int cartId;
        private int goodsId;
        private int shopId;
        private int unitId;
        /**
         * setBuyNum accepts any int, including zero or a negative value, because no bound is
         * enforced in this class.
         */
        private int buyNum;
        /**
         * Prices are doubles, so sums can show binary rounding: adding 0.1 and 0.2 gives
         * 0.30000000000000004.
         */
        private double price;
        private double delPrice;
        private String title;
        private String imgUrl;
        private String goodsName;
        /**
         * Starts false for every row until setIcChecked is called.
         */
        private boolean icChecked;

        public int getCartId() {
            return cartId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getShopId() {
            return shopId;
        }

        public int getUnitId() {
            return unitId;
        }

        /**
         * Changing unitId does not update price, delPrice, title or imgUrl. Each of those has to
         * be set as well to keep the row consistent.
         */
        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getDelPrice() {
            return delPrice;
        }

        public void setDelPrice(double delPrice) {
            this.delPrice = delPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public boolean isIcChecked() {
            return icChecked;
        }

        public void setIcChecked(boolean icChecked) {
            this.icChecked = icChecked;
        }
    }
}
