package com.prirevex.xieji.entity;

/** Shop brand filter entry; chose is a UI flag. */
public class shopBand {
    private int brandId;
    private String brandName;
    /**
     * The only settable field. It defaults to false, so no entry starts out chosen.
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
