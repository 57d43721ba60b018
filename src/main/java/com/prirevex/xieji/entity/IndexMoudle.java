/*
 * Module with an id and a name, one IndexMoudleContentBean holding an image and fkId, and a
 * contents list of ContentsBean goods. The module image and the goods list are separate fields, so
 * either can be null while the other is set.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Home module with its goods. */
public class IndexMoudle {
    private int moudleId;
    private String moudleName;
    private IndexMoudleContentBean indexMoudleContent;
    /**
     * Null rather than empty when unset, so iterating it needs a null check.
     */
    private List<ContentsBean> contents;

    public int getMoudleId() {
        return moudleId;
    }

    public String getMoudleName() {
        return moudleName;
    }

    public IndexMoudleContentBean getIndexMoudleContent() {
        return indexMoudleContent;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    /**
     * Holds one image string and one int fkId, both read-only.
     */
    public static class IndexMoudleContentBean {
        private String imgUrl;
        private int fkId;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getFkId() {
            return fkId;
        }
    }

    /**
     * Each entry carries two prices, goodsNowPrice and showPrice, as doubles that default to 0.0.
     */
    public static class ContentsBean {
        private int fkId;
        private String imgUrl;
        private String goodsName;
        private double goodsNowPrice;
        private double showPrice;

        public int getFkId() {
            return fkId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public double getGoodsNowPrice() {
            return goodsNowPrice;
        }

        public double getShowPrice() {
            return showPrice;
        }
    }
}
