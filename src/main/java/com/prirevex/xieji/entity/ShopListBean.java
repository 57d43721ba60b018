/*
 * Page of a shop's goods: records holds read-only entries and total is a separate int count not
 * tied to the list size.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Page of a shop's goods. */
public class ShopListBean {
    private List<RecordsBean> records;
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
        private String goodsName;
        private String develop;
        /**
         * A string, unlike the double prices in ProductList, so it must be parsed before comparing
         * or summing.
         */
        private String nowPrice;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getDevelop() {
            return develop;
        }

        public String getNowPrice() {
            return nowPrice;
        }
    }
}
