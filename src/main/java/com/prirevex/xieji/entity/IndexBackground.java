/*
 * Wraps one IndexCenterGoodsBean, so reading the picture takes getIndexCenterGoods() and then
 * getImg(). The outer getter returns null when nothing is set.
 */
package com.prirevex.xieji.entity;

/** Home centre picture and its link. */
public class IndexBackground {
    private IndexCenterGoodsBean indexCenterGoods;

    public IndexCenterGoodsBean getIndexCenterGoods() {
        return indexCenterGoods;
    }

    public static class IndexCenterGoodsBean {
        private String img;
        /**
         * type and fkId are ints whose meanings this class does not define, and both read 0 when
         * unset.
         */
        private int type;
        private int fkId;
        private String title;

        public String getImg() {
            return img;
        }

        public int getType() {
            return type;
        }

        public int getFkId() {
            return fkId;
        }

        public String getTitle() {
            return title;
        }
    }
}
