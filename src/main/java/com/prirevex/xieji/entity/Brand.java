/*
 * Brand entry in which brandId and brandName are read-only, while chose can be flipped through
 * setChose.
 */
package com.prirevex.xieji.entity;

/** Brand filter entry; chose is a UI flag. */
public class Brand {
    private int brandId;
    private String brandName;
    /**
     * Starts false and is the only mutable field, so toggling it leaves the brand data untouched.
     */
    private boolean chose;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
