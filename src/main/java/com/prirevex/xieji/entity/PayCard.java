/*
 * Card reference in which every field has a setter, so it is built up field by field rather than
 * being read-only like the other entities here. cardId and customerId are strings, and type is an
 * int that starts at 0.
 */
package com.prirevex.xieji.entity;

/** Card sent with a payment. */
public class PayCard {
    private String cardId;
    private String customerId;
    private int type;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
