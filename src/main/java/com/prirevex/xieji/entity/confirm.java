/*
 * Holds the fields of one order record. The order number, a distribution id and the creation time
 * are strings, and every other value, including ids, counts, amounts, flags, status and version,
 * is a double. Each field has a getter and setter that store and return the value unchanged, with
 * no validation or rounding. Doubles that were never set read as 0.0.
 */
package com.prirevex.xieji.entity;

public class confirm {
    /**
     * Ids held as doubles stay exact only for whole numbers up to 2^53. Turning one into text
     * gives a decimal form: an orderId of 12345 becomes "12345.0" through String.valueOf.
     */
    private double orderId;
    private String orderNo;
    private double memberId;
    private String dsptId;
    /**
     * isUseCoupons and isOnintegral are doubles, not booleans, so any flag meaning depends on how
     * callers compare the numbers.
     */
    private double isUseCoupons;
    /**
     * Money values such as payAdd, orderTotal and orderNeedPay are binary doubles, so a sum like
     * 0.1 + 0.2 gives 0.30000000000000004 and needs rounding before display or comparison.
     */
    private double payAdd;
    private double payMin;
    private double isOnintegral;
    private double getFanintegral;
    private double orderNum;
    private double orderTotal;
    private double orderNeedPay;
    private double orderTicketon;
    private double receivingWay;
    private String createTime;
    /**
     * status, version and enable are doubles too, so a status set to 2 compares equal to 2 but
     * prints as "2.0".
     */
    private double status;
    private double version;
    private double enable;

    public double getOrderId() {
        return orderId;
    }

    public void setOrderId(double orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getMemberId() {
        return memberId;
    }

    public void setMemberId(double memberId) {
        this.memberId = memberId;
    }

    public String getDsptId() {
        return dsptId;
    }

    public void setDsptId(String dsptId) {
        this.dsptId = dsptId;
    }

    public double getIsUseCoupons() {
        return isUseCoupons;
    }

    public void setIsUseCoupons(double isUseCoupons) {
        this.isUseCoupons = isUseCoupons;
    }

    public double getPayAdd() {
        return payAdd;
    }

    public void setPayAdd(double payAdd) {
        this.payAdd = payAdd;
    }

    public double getPayMin() {
        return payMin;
    }

    public void setPayMin(double payMin) {
        this.payMin = payMin;
    }

    public double getIsOnintegral() {
        return isOnintegral;
    }

    public void setIsOnintegral(double isOnintegral) {
        this.isOnintegral = isOnintegral;
    }

    public double getGetFanintegral() {
        return getFanintegral;
    }

    public void setGetFanintegral(double getFanintegral) {
        this.getFanintegral = getFanintegral;
    }

    public double getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(double orderNum) {
        this.orderNum = orderNum;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(double orderTotal) {
        this.orderTotal = orderTotal;
    }

    public double getOrderNeedPay() {
        return orderNeedPay;
    }

    public void setOrderNeedPay(double orderNeedPay) {
        this.orderNeedPay = orderNeedPay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    public double getOrderTicketon() {
        return orderTicketon;
    }

    public void setOrderTicketon(double orderTicketon) {
        this.orderTicketon = orderTicketon;
    }

    public double getReceivingWay() {
        return receivingWay;
    }

    public void setReceivingWay(double receivingWay) {
        this.receivingWay = receivingWay;
    }

    public double getVersion() {
        return version;
    }

    public void setVersion(double version) {
        this.version = version;
    }

    public double getEnable() {
        return enable;
    }

    public void setEnable(double enable) {
        this.enable = enable;
    }
}
