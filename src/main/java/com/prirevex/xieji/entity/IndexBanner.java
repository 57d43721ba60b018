/*
 * List of banner records, each with an image string and two ints. Unlike the paged classes, it has
 * no total count.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Home banners. */
public class IndexBanner {
    /**
     * Null, not an empty list, when unset.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String bannerImg;
        private int bannerType;
        private int fkId;

        public String getBannerImg() {
            return bannerImg;
        }

        public int getBannerType() {
            return bannerType;
        }

        public int getFkId() {
            return fkId;
        }
    }
}
