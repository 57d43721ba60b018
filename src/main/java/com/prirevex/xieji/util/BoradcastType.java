/*
 * Defines the action strings for in-app broadcasts. Each action is the shared prefix plus the
 * constant's own name. Senders and receivers must use the same constant. HttpRxObserver sends
 * LOGINOUT with an int "state" extra.
 */
package com.prirevex.xieji.util;

/**
 * Broadcast actions used inside the app.
 */
public class BoradcastType {
    /**
     * Changing the prefix changes every action at once. A receiver registered with an old literal
     * string would stop matching.
     */
    private static final String PREFIX = "com.prirevex.xieji.";
    public static final String RefreshCar = PREFIX + "RefreshCar";
    public static final String LOGINOUT = PREFIX + "LOGINOUT";
    public static final String ToClassify = PREFIX + "ToClassify";
    public static final String ChoseBrand = PREFIX + "ChoseBrand";
    public static final String ChoseBrandCommit = PREFIX + "ChoseBrandCommit";
    public static final String ChoseShopBrand = PREFIX + "ChoseShopBrand";
    public static final String ChoseShopBrandCommit = PREFIX + "ChoseShopBrandCommit";
    public static final String SearchShop = PREFIX + "SearchShop";
    public static final String ChoseCartGoods = PREFIX + "ChoseCartGoods";
    public static final String ChangeCartNum = PREFIX + "ChangeCartNum";
    public static final String ChangeCartUnit = PREFIX + "ChangeCartUnit";
    public static final String DeleteCar = PREFIX + "DeleteCar";
    public static final String AddRemakes = PREFIX + "AddRemakes";
}
