/*
 * Receiving address with an int id and six string fields, all read-only through getters.
 */
package com.prirevex.xieji.entity;

/** Receiving address. */
public class Address {
    /**
     * An unset id reads as 0, so from this class alone a 0 id can't be told apart from a missing
     * one.
     */
    private int id;
    private String memberName;
    private String receivePhone;
    private String address;
    /**
     * The state string is kept as given, with no check on its values.
     */
    private String state;
    private String dictrictName;
    private String postalCode;

    public int getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getAddress() {
        return address;
    }

    public String getState() {
        return state;
    }

    public String getDictrictName() {
        return dictrictName;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
