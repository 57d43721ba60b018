/*
 * Order quote grouped by shop. It has a top-level needPay and integral, one MemberAddressBean, and
 * a list of ShopInfoVosBean, each with its own goods list and an optional coupon. Every class here
 * is read-only. The money types differ by level: the top needPay and each shop's sumTotal are
 * doubles, while a shop's needPay and freight and the coupon's usePrice are strings.
 */
package com.prirevex.xieji.entity;

import java.util.List;

/** Order quote per shop. */
public class OrderGenerator {
    /**
     * A double, whereas each shop's needPay is a string. Nothing here keeps this value equal to
     * the sum of the shop values.
     */
    private double needPay;
    /** The member's points that can be used. */
    private double integral;
    /**
     * Null when unset, so a quote can exist without an address.
     */
    private MemberAddressBean memberAddress;
    private List<ShopInfoVosBean> shopInfoVos;

    public double getNeedPay() {
        return needPay;
    }

    public double getIntegral() {
        return integral;
    }

    public MemberAddressBean getMemberAddress() {
        return memberAddress;
    }

    public List<ShopInfoVosBean> getShopInfoVos() {
        return shopInfoVos;
    }

    /**
     * Carries an int id besides the four address strings, which OrderAddress does not have.
     */
    public static class MemberAddressBean {
        private int id;
        private String memberName;
        private String dictrictName;
        private String receivePhone;
        private String address;

        public int getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getDictrictName() {
            return dictrictName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getAddress() {
            return address;
        }
    }

    public static class ShopInfoVosBean {
        private int shopId;
        private String shopName;
        private String orderDesc;
        /**
         * Null when unset, so reading getCoupon().getUsePrice() needs a null check.
         */
        private CouponBean coupon;
        /**
         * A string, so it must be parsed before it can be added to sumTotal. For example, parsing
         * "5.00" gives 5.0.
         */
        private String freight;
        private double sumTotal;
        /**
         * A string here, unlike the double needPay of the quote as a whole.
         */
        private String needPay;
        private List<GoodsInfoVoListBean> goodsInfoVoList;

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public String getFreight() {
            return freight;
        }

        public double getSumTotal() {
            return sumTotal;
        }

        public String getNeedPay() {
            return needPay;
        }

        public List<GoodsInfoVoListBean> getGoodsInfoVoList() {
            return goodsInfoVoList;
        }

        public static class CouponBean {
            private String usePrice;

            public String getUsePrice() {
                return usePrice;
            }
        }

        public static class GoodsInfoVoListBean {
            private String imgUrl;
            private String goodsName;
            private String title;
            private double price;
            private double delPrice;
            /**
             * A plain int per goods line, with no bound checked.
             */
            private int buyNum;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getTitle() {
                return title;
            }

            public double getPrice() {
                return price;
            }

            public double getDelPrice() {
                return delPrice;
            }

            public int getBuyNum() {
                return buyNum;
            }
        }
    }
}
