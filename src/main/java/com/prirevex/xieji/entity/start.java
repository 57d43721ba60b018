/*
 * Holds one image URL string, exposed only through its getter.
 */
package com.prirevex.xieji.entity;

/** Splash image. */
public class start {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
