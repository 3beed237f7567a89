/*
 * Earnings response: data holds a TotalBean, a CreatorBean and a boxed Boolean isCreator flag.
 */
package com.dranoren.dkwgames.bean;

public class CreatorEarningMainBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TotalBean total;
        /**
         * Boxed Boolean, null when absent; unboxing isCreator() straight into an if throws
         * NullPointerException, so compare with Boolean.TRUE or check for null first.
         */
        private Boolean isCreator;

        private CreatorBean creator;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public Boolean isCreator() {
            return isCreator;
        }

        public void setIsCreator(Boolean isCreator) {
            this.isCreator = isCreator;
        }

        public CreatorBean getCreator() {
            return creator;
        }

        public void setCreator(CreatorBean creator) {
            this.creator = creator;
        }

        /**
         * TotalBean and CreatorBean have the same coin and kb string fields but are separate
         * types, so one cannot be assigned to the other.
         */
        public static class TotalBean {
            private String coin;
            /**
             * Amounts are strings and must be converted before any arithmetic.
             */
            private String kb;

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getKb() {
                return kb;
            }

            public void setKb(String kb) {
                this.kb = kb;
            }
        }

        public static class CreatorBean {
            private String coin;
            private String kb;

            public String getCoin() {
                return coin;
            }

            public void setCoin(String coin) {
                this.coin = coin;
            }

            public String getKb() {
                return kb;
            }

            public void setKb(String kb) {
                this.kb = kb;
            }
        }
    }
}
