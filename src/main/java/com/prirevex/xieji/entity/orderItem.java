/*
 * A mutable, Serializable holder for one cart row's buyNum, cartId, goodsId and unitId as ints.
 * Unset fields read as 0, and no value is range-checked.
 */
package com.prirevex.xieji.entity;

import java.io.Serializable;

/** Cart row sent for ordering. */
public class orderItem implements Serializable {
    private int buyNum;
    private int cartId;
    private int goodsId;
    private int unitId;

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
}
