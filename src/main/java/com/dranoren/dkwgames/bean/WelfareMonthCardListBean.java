/*
 * Holds a response with a weekCard and a monthCard object, each describing one card offer through
 * the same seven text fields: cardName, cardDay, price, discountMoney, id, isFirst and
 * originalPrice. The two nested classes are separate but have identical fields and getters, so a
 * change to the offer fields has to be made in both to keep them alike.
 */
package com.dranoren.dkwgames.bean;

public class WelfareMonthCardListBean extends BaseBean {

    /**
     * Null when the response omits weekCard, and likewise for monthCard; callers check before
     * reading.
     */
    private WeekCardBean weekCard;
    private MonthCardBean monthCard;

    public WeekCardBean getWeekCard() {
        return weekCard;
    }

    public MonthCardBean getMonthCard() {
        return monthCard;
    }

    public static class MonthCardBean {

        private String cardName;
        /**
         * cardDay, price, discountMoney and originalPrice are strings; callers parse them and must
         * handle null or empty text.
         */
        private String cardDay;
        private String price;
        private String discountMoney;
        private String id;
        private String isFirst;
        private String originalPrice;

        public String getCardName() {
            return cardName;
        }

        public String getCardDay() {
            return cardDay;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getId() {
            return id;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }

    public static class WeekCardBean {

        private String cardName;
        private String cardDay;
        private String price;
        private String discountMoney;
        private String id;
        private String isFirst;
        private String originalPrice;

        public String getCardName() {
            return cardName;
        }

        public String getCardDay() {
            return cardDay;
        }

        public String getPrice() {
            return price;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getId() {
            return id;
        }

        public String getIsFirst() {
            return isFirst;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }
}
