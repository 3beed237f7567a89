/*
 * Holds a parsed draw-check response: data carries rune, currency, differ and runeText strings,
 * all read-only.
 */
package com.dranoren.dkwgames.bean;

public class BlindBoxDrawCheckBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String rune;
        private String currency;
        private String differ;
        /**
         * runeText sits beside rune as a separate string; nothing here derives one from the other.
         */
        private String runeText;

        public String getRune() {
            return rune;
        }

        public String getCurrency() {
            return currency;
        }

        public String getDiffer() {
            return differ;
        }

        public String getRuneText() {
            return runeText;
        }
    }
}
