/*
 * Holds a response with a top-level list of card entries, each a set of text fields covering
 * status and purchase state, name and day count, prices, images, description and discount texts,
 * expiry and discount times, and a style colour. All fields are read through getters; only isOver
 * has a setter, so a caller can change that one value on a loaded entry in place while the rest
 * stay as received.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class WelfareSuperCardBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * cardStatus, buyStatus, isBuy, isGet and isOver are all strings, not booleans, so callers
         * compare text and must allow for null.
         */
        private String cardStatus;
        private String buyStatus;
        private String name;
        private String cardDay;
        private String id;
        /**
         * realPrice, discountMoney and originalPrice are kept as text; any arithmetic needs
         * parsing first.
         */
        private String realPrice;
        private String discountMoney;
        private String isBuy;
        private String isGet;
        private String originalPrice;
        private String isOver;
        private String bgImg;
        private String cardNameImg;
        private String describeTitle;
        private String discountDesc1;
        private String discountDesc2;
        private String discountExpire;
        private String describe;
        private String expireTime;
        /**
         * styleColor is text as received; turning it into a colour is left to the caller.
         */
        private String styleColor;
        private String discountTime;

        public String getCardStatus() {
            return cardStatus;
        }

        public String getBuyStatus() {
            return buyStatus;
        }

        public String getName() {
            return name;
        }

        public String getCardDay() {
            return cardDay;
        }

        public String getId() {
            return id;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getIsBuy() {
            return isBuy;
        }

        public String getIsGet() {
            return isGet;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getIsOver() {
            return isOver;
        }

        public void setIsOver(String isOver) {
            this.isOver = isOver;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getCardNameImg() {
            return cardNameImg;
        }

        public String getDescribeTitle() {
            return describeTitle;
        }

        public String getDiscountDesc1() {
            return discountDesc1;
        }

        public String getDiscountDesc2() {
            return discountDesc2;
        }

        public String getDiscountExpire() {
            return discountExpire;
        }

        public String getDescribe() {
            return describe;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getStyleColor() {
            return styleColor;
        }

        public String getDiscountTime() {
            return discountTime;
        }
    }
}
