/*
 * Gathers constants used across screens: preference keys, the WeChat app id, request and result
 * codes for activity results, and the int or string codes for delivery, payment, list type and
 * sorting.
 */
package com.prirevex.xieji.util;

/**
 * App-wide constants. The list types, sort values, receivingType, payType and page size are
 * shared with the shop server.
 */
public class Contact {
    // SharedPreferences keys
    public static final String UserToken = "UserToken";
    /**
     * Keys for values kept in SharedPreferences. Renaming a key leaves values saved under the old
     * name unread.
     */
    public static final String UserId = "UserId";
    public static final String UserRemember = "UserRemember";
    public static final String UserEmail = "UserEmail";
    public static final String UserPassword = "UserPassword";

    public static final String WxAPPID = "wx0000000000000000";

    // page size
    public static final int size = 10;

    // request codes
    public static final int AddressToAdd = 101;
    public static final int ToChoseAddress = 102;
    public static final int ToChoseCoupon = 103;
    public static final int CardToAddCrad = 104;
    public static final int payToCard = 105;
    // result codes
    public static final int AddAddress = 201;
    /**
     * Each result code is exactly 100 above a request code, for example 102 and 202. Keep new
     * codes from colliding across the two ranges.
     */
    public static final int choseAddress = 202;
    public static final int ChoseCouponed = 203;
    public static final int AddCard = 204;
    public static final int CardToPay = 205;
    // "type" extra of AddRecevingAddressActivity
    public static final int AddressToAddType = 1;
    /**
     * Values for the "type" extra: 1 opens the screen to add an address, 2 to change one.
     */
    public static final int AddressToChangeType = 2;

    // receivingType
    public static final int receivingTypeExpress = 1;
    /**
     * These numbers are what the server receives, so changing one changes the meaning of requests
     * already being built.
     */
    public static final int receivingTypeSelfTaking = 2;
    // payType
    public static final int WeChatPay = 1;
    public static final int AliPay = 2;
    public static final int CardPay = 3;

    // goods list "type"
    public static final int TypeSearch = 1;
    public static final int TypeBrand = 2;
    public static final int TypeClassify = 3;
    /**
     * ClassfiyType (4) and TypeClassify (3) are separate values despite their similar names.
     */
    public static final int ClassfiyType = 4;
    public static final int TypeFixedNavigation = 5;
    public static final int TypeActiviyNavigation = 6;
    public static final int HomeMoreType = 7;

    // sort "column" and "orderBy"
    public static final String ColumnShowPrice = "showPrice";
    /**
     * Sent as text, so the spelling must match the server's column names exactly.
     */
    public static final String ColumnPopulation = "population";
    public static final String ColumnGoodsVirtualSales = "goodsVirtualSales";
    public static final String DESC = "desc";
    public static final String ASC = "asc";
}
