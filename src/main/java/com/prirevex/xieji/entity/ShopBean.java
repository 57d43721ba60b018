/*
 * Read-only shop header holding three strings: name, telephone and image.
 */
package com.prirevex.xieji.entity;

/** Shop header. */
public class ShopBean {
    private String shopName;
    private String shopTel;
    private String shopImg;

    public String getShopName() {
        return shopName;
    }

    public String getShopTel() {
        return shopTel;
    }

    public String getShopImg() {
        return shopImg;
    }
}
