/*
 * Builds one shop's part of an order request: the shop id, its goods lines, a note and a coupon
 * id. Every field has a setter, so the client fills the object before sending it. Both levels are
 * Serializable, so an instance can go through Java serialization, for example as an Intent extra.
 */
package com.prirevex.xieji.entity;

import java.io.Serializable;
import java.util.List;

/** One shop of an order request (cartVo2s element). */
public class listShop implements Serializable {
    private int shopId;
    private List<GoodsInfoListBean> goodsInfoList;
    private String orderDesc;
    /**
     * An int, so an unset coupon reads as 0, not null.
     */
    private int couponId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public List<GoodsInfoListBean> getGoodsInfoList() {
        return goodsInfoList;
    }

    public void setGoodsInfoList(List<GoodsInfoListBean> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    /**
     * Carries the same four ints as orderItem (goodsId, unitId, buyNum, cartId) but is a separate
     * type. Values must be copied field by field between the two.
     */
    public static class GoodsInfoListBean implements Serializable {
        private int goodsId;
        private int unitId;
        /**
         * Not range-checked: a zero or negative count is stored as given.
         */
        private int buyNum;
        private int cartId;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }
    }
}
