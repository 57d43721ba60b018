/*
 * Read-only address made of five strings. Unlike Address, it has no id or state field.
 */
package com.prirevex.xieji.entity;

/** Address snapshot of an order. */
public class OrderAddress {
    private String memberName;
    private String postalCode;
    private String dictrictName;
    private String address;
    private String receivePhone;

    public String getMemberName() {
        return memberName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getDictrictName() {
        return dictrictName;
    }

    public String getAddress() {
        return address;
    }

    public String getReceivePhone() {
        return receivePhone;
    }
}
