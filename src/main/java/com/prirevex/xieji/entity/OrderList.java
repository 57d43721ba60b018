/*
 * Page of order summaries: records holds the rows and total is a separate int count. Each row is
 * read-only and has an id, a number, an item count, an amount, a creation time, an image list and
 * three status ints.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Page of orders. */
public class OrderList {
    private List<RecordsBean> records;
    /**
     * Independent of records.size(); the two are not kept equal here.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private int orderId;
        private String orderNo;
        private int orderNum;
        private double orderNeedPay;
        private String createTime;
        /**
         * Null when unset, and its length is not tied to orderNum.
         */
        private List<String> imgList;
        /**
         * Status codes are ints that this class does not define.
         */
        private int status;
        private int refundStatus;
        private int refundStatus2;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public double getOrderNeedPay() {
            return orderNeedPay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getImgList() {
            return imgList;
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
    }
}
