/*
 * Read-only advert holding an image string and two ints, imgType and fkId, none of which is
 * checked here.
 */
package com.prirevex.xieji.entity;

/** Home advert image linking to goods. */
public class IndexAdvertisement {
    private int imgType;
    private String imgUrl;
    private int fkId;

    public int getImgType() {
        return imgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getFkId() {
        return fkId;
    }
}
