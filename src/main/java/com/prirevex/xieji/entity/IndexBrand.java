/*
 * Read-only brand tile with an int brandId plus name and image strings, none of which has a
 * setter.
 */
package com.prirevex.xieji.entity;

/** Home brand. */
public class IndexBrand {
    private int brandId;
    private String brandName;
    private String brandImg;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandImg() {
        return brandImg;
    }
}
