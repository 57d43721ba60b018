package com.prirevex.xieji.util;

/**
 * Broadcast actions used inside the app.
 */
public class BoradcastType {
    private static final String P = "com.prirevex.xieji.";
    public static final String RefreshCar = P + "RefreshCar";
    public static final String LOGINOUT = P + "LOGINOUT";
    public static final String ToClassify = P + "ToClassify";
    public static final String ChoseBrand = P + "ChoseBrand";
    public static final String ChoseBrandCommit = P + "ChoseBrandCommit";
    public static final String ChoseShopBrand = P + "ChoseShopBrand";
    public static final String ChoseShopBrandCommit = P + "ChoseShopBrandCommit";
    public static final String SearchShop = P + "SearchShop";
    public static final String ChoseCartGoods = P + "ChoseCartGoods";
    public static final String ChangeCartNum = P + "ChangeCartNum";
    public static final String ChangeCartUnit = P + "ChangeCartUnit";
    public static final String DeleteCar = P + "DeleteCar";
    public static final String AddRemakes = P + "AddRemakes";
}
