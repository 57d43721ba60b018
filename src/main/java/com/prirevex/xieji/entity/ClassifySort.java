/*
 * Holds one row for a multi-type list: an item type exposed through the MultiItemEntity interface,
 * a sort string and a list of classify.AllGoodsBrandBean entries, all set and read through plain
 * accessors.
 */
package com.prirevex.xieji.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ClassifySort implements MultiItemEntity {
    /**
     * Reads as 0 until setItemType is called.
     */
    private int itemType;


    List<classify.AllGoodsBrandBean> bean;
    String sort;
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<classify.AllGoodsBrandBean> getBean() {
        return bean;
    }

    public void setBean(List<classify.AllGoodsBrandBean> bean) {
        this.bean = bean;
    }


    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
