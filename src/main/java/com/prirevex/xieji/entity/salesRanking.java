/*
 * Pairs a content string with a list of goods entries. Each entry carries an id, an icon, a name
 * and a current price as a double.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Home module page: HTML head and goods. */
public class salesRanking {
    private String content;
    private List<GoodsListVosBean> goodsListVos;

    public String getContent() {
        return content;
    }

    public List<GoodsListVosBean> getGoodsListVos() {
        return goodsListVos;
    }

    public static class GoodsListVosBean {
        private int goodsId;
        private String goodsIcon;
        private String goodsName;
        /**
         * BigDecimalUtils.two formats this price with HALF_UP rounding, so 9.995 becomes "10.00".
         */
        private double goodsNowPrice;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsIcon() {
            return goodsIcon;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsNowPrice() {
            return goodsNowPrice;
        }
    }
}
