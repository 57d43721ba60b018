/*
 * Models a two-level category tree and two brand lists, one recommended and one complete, as lists
 * of nested beans. Each GoodsClassifiesBean holds its TwoLevelBean children. Each brand entry
 * carries an id, a name and an image. The only value that can change after the object is filled is
 * the name of a top-level category.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Categories and brand wall. */
public class classify {
    private List<GoodsClassifiesBean> goodsClassifies;
    private List<RecommendGoodsBrandBean> recommendGoodsBrand;
    private List<AllGoodsBrandBean> allGoodsBrand;

    public List<GoodsClassifiesBean> getGoodsClassifies() {
        return goodsClassifies;
    }

    public List<RecommendGoodsBrandBean> getRecommendGoodsBrand() {
        return recommendGoodsBrand;
    }

    public List<AllGoodsBrandBean> getAllGoodsBrand() {
        return allGoodsBrand;
    }

    public static class GoodsClassifiesBean {
        private int classifyId;
        private String classifyName;
        private String classifyImg;
        /**
         * Child categories of this entry. The field stays null when it was never set, because no
         * default list is created here, so check it before iterating.
         */
        private List<TwoLevelBean> twoLevel;

        public int getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        /**
         * The only setter in this file. It replaces a top-level category's name in place and
         * leaves its id, image and children as received.
         */
        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getClassifyImg() {
            return classifyImg;
        }

        public List<TwoLevelBean> getTwoLevel() {
            return twoLevel;
        }

        /**
         * A second-level category with the same id, name and image fields as its parent but no
         * child list, so the tree stops at two levels.
         */
        public static class TwoLevelBean {
            private int classifyId;
            private String classifyName;
            private String classifyImg;

            public int getClassifyId() {
                return classifyId;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public String getClassifyImg() {
                return classifyImg;
            }
        }
    }

    /**
     * RecommendGoodsBrandBean and AllGoodsBrandBean have the same three fields but are separate
     * types. A list of one cannot be returned where the other is expected without copying.
     */
    public static class RecommendGoodsBrandBean {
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

    public static class AllGoodsBrandBean {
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
}
