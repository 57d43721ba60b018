/*
 * Carries the data of one goods detail: ids, name, image, prices, sales, flags and a server time
 * string, plus two optional nested records for a limited offer and a group offer. Every member is
 * a private field with a matching getter and setter, and nothing is computed, validated or
 * converted. Each getter therefore returns exactly what was last set, or the field default (0 for
 * ints, null for references) if nothing was. The nested GoodsLimitBean and GoodsGroupBean are
 * static classes held by reference, so either may be null when the outer record has none set.
 */
package com.prirevex.xieji.entity;

import java.util.List;

public class GoodsDetailsBean {

    private int goodsId;
    private int unitId;
    private String goodsName;
    private String goodsImg;
    /**
     * Prices are plain ints with no unit or scale applied here. goodsPrice, delPrice and the
     * nested limitPrice and groupPrice are stored independently, and nothing checks one against
     * another.
     */
    private int goodsPrice;
    private int delPrice;
    private String goodsItem;
    private String goodsBrief;
    private int goodsSales;
    /**
     * isSpecial, specialType and collected are ints rather than booleans, so any meaning of their
     * values is left to callers; unset, they read as 0.
     */
    private int isSpecial;
    private int specialType;
    private int collected;
    /**
     * Null unless setGoodsLimit was called with a record, so a read like
     * getGoodsLimit().getLimitPrice() needs a null check first.
     */
    private GoodsLimitBean goodsLimit;
    private GoodsGroupBean goodsGroup;
    /**
     * Kept as the raw string that was set; no parsing or time zone handling happens in this class.
     */
    private String systemDateTime;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getDelPrice() {
        return delPrice;
    }

    public void setDelPrice(int delPrice) {
        this.delPrice = delPrice;
    }

    public String getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(String goodsItem) {
        this.goodsItem = goodsItem;
    }

    public String getGoodsBrief() {
        return goodsBrief;
    }

    public void setGoodsBrief(String goodsBrief) {
        this.goodsBrief = goodsBrief;
    }

    public int getGoodsSales() {
        return goodsSales;
    }

    public void setGoodsSales(int goodsSales) {
        this.goodsSales = goodsSales;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public GoodsLimitBean getGoodsLimit() {
        return goodsLimit;
    }

    public void setGoodsLimit(GoodsLimitBean goodsLimit) {
        this.goodsLimit = goodsLimit;
    }

    public GoodsGroupBean getGoodsGroup() {
        return goodsGroup;
    }

    public void setGoodsGroup(GoodsGroupBean goodsGroup) {
        this.goodsGroup = goodsGroup;
    }

    public String getSystemDateTime() {
        return systemDateTime;
    }

    public void setSystemDateTime(String systemDateTime) {
        this.systemDateTime = systemDateTime;
    }

    /**
     * Data for a limited offer. Its goodsId is held separately from the outer goodsId, and nothing
     * keeps the two equal.
     */
    public static class GoodsLimitBean {

        /**
         * limitId is a String while goodsId is an int, so the two ids cannot be compared directly
         * without conversion.
         */
        private String limitId;
        private int goodsId;
        private int limitPrice;
        private String limitCode;
        private String limitTitle;
        private String limitDesc;
        /**
         * Start and end times are strings with no ordering check, so an end time before the start
         * time is stored as given.
         */
        private String limitStartTime;
        private String limitEndTime;
        /**
         * Declared as Object, so any value can be stored here, and callers must cast it or test
         * its type when reading it.
         */
        private Object remarks;

        public String getLimitId() {
            return limitId;
        }

        public void setLimitId(String limitId) {
            this.limitId = limitId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getLimitPrice() {
            return limitPrice;
        }

        public void setLimitPrice(int limitPrice) {
            this.limitPrice = limitPrice;
        }

        public String getLimitCode() {
            return limitCode;
        }

        public void setLimitCode(String limitCode) {
            this.limitCode = limitCode;
        }

        public String getLimitTitle() {
            return limitTitle;
        }

        public void setLimitTitle(String limitTitle) {
            this.limitTitle = limitTitle;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public void setLimitDesc(String limitDesc) {
            this.limitDesc = limitDesc;
        }

        public String getLimitStartTime() {
            return limitStartTime;
        }

        public void setLimitStartTime(String limitStartTime) {
            this.limitStartTime = limitStartTime;
        }

        public String getLimitEndTime() {
            return limitEndTime;
        }

        public void setLimitEndTime(String limitEndTime) {
            this.limitEndTime = limitEndTime;
        }

        public Object getRemarks() {
            return remarks;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }
    }

    /**
     * Data for a group offer. Like GoodsLimitBean, it repeats goodsId without linking it to the
     * outer record.
     */
    public static class GoodsGroupBean {

        private String groupId;
        private int goodsId;
        private int groupPrice;
        private String groupCode;
        /**
         * groupNum and nowGroupNum are independent ints with no bound between them; for example, 5
         * and 7 can both be set.
         */
        private int groupNum;
        private int nowGroupNum;
        private String groupTitle;
        private String groupDesc;
        private String groupStartTime;
        private String groupEndTime;
        private List<String> groupPhones;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(int groupPrice) {
            this.groupPrice = groupPrice;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(int groupNum) {
            this.groupNum = groupNum;
        }

        public int getNowGroupNum() {
            return nowGroupNum;
        }

        public void setNowGroupNum(int nowGroupNum) {
            this.nowGroupNum = nowGroupNum;
        }

        public String getGroupTitle() {
            return groupTitle;
        }

        public void setGroupTitle(String groupTitle) {
            this.groupTitle = groupTitle;
        }

        public String getGroupDesc() {
            return groupDesc;
        }

        public void setGroupDesc(String groupDesc) {
            this.groupDesc = groupDesc;
        }

        public String getGroupStartTime() {
            return groupStartTime;
        }

        public void setGroupStartTime(String groupStartTime) {
            this.groupStartTime = groupStartTime;
        }

        public String getGroupEndTime() {
            return groupEndTime;
        }

        public void setGroupEndTime(String groupEndTime) {
            this.groupEndTime = groupEndTime;
        }

        /**
         * Returns the same list object that was set, not a copy, so changes made through it show
         * up both in this bean and for the setter's caller.
         */
        public List<String> getGroupPhones() {
            return groupPhones;
        }

        public void setGroupPhones(List<String> groupPhones) {
            this.groupPhones = groupPhones;
        }
    }
}
