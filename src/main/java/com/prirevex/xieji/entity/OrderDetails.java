/*
 * Read-only order detail with money, status and text fields and a list of goods lines. The money
 * fields mix types: orderTotal, orderNeedPay and postage are doubles, while couponsMoney is a
 * string.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Order detail; address is OrderAddress JSON. */
public class OrderDetails {
    private String orderNo;
    private String orderExpressNo;
    /**
     * Kept as a string, and no date parsing happens in this class.
     */
    private String createTime;
    private double orderTotal;
    /**
     * A single string rather than a nested object, so its parts can only be reached by parsing it
     * separately.
     */
    private String address;
    /**
     * status, refundStatus and refundStatus2 are separate ints whose codes this class does not
     * define, and each reads 0 when unset.
     */
    private int status;
    private int refundStatus;
    private int refundStatus2;
    private double orderNeedPay;
    private double postage;
    private String orderDesc;
    /**
     * A string, unlike the double totals, so using it in arithmetic needs parsing first.
     */
    private String couponsMoney;
    private List<GoodsListVosBean> goodsListVos;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderExpressNo() {
        return orderExpressNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getRefundStatus2() {
        return refundStatus2;
    }

    public double getOrderNeedPay() {
        return orderNeedPay;
    }

    public double getPostage() {
        return postage;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getCouponsMoney() {
        return couponsMoney;
    }

    public List<GoodsListVosBean> getGoodsListVos() {
        return goodsListVos;
    }

    /**
     * Each line has goodsPrice and delPrice as doubles and an int goodsNum, all read-only.
     */
    public static class GoodsListVosBean {
        private String goodsImg;
        private String goodsName;
        private String title;
        private double goodsPrice;
        private double delPrice;
        private int goodsNum;

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getTitle() {
            return title;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public double getDelPrice() {
            return delPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }
    }
}
