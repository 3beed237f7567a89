/*
 * Holds a response whose data object wraps a rows list; each row carries action_id, dict_name,
 * dict_use and dict_value, an int isReceive, a type, lp and next_lp text, a picture and a gift
 * list. Rows are read through getters, and the setters for isReceive, dict_use and dict_value let
 * a caller change those three on a loaded row in place, leaving the others as received.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class VipLevelGiftBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String action_id;
            private String dict_name;
            /**
             * Being an int, a missing isReceive reads as 0, the same as an explicit 0.
             */
            private int isReceive;
            private String dict_use;
            private String type;
            private String dict_value;
            /**
             * Each gift entry holds only its own dict_value text, separate from the row's
             * dict_value.
             */
            private List<GiftListBean> gift;
            /**
             * lp and next_lp are strings, unlike UserInfoBean's int nextLP, so callers parse them
             * before any comparison.
             */
            private String lp;
            private String next_lp;
            private String pic;

            public String getAction_id() {
                return action_id;
            }

            public String getDict_name() {
                return dict_name;
            }

            public int getIsReceive() {
                return isReceive;
            }

            public void setIsReceive(int isReceive) {
                this.isReceive = isReceive;
            }

            public String getDict_use() {
                return dict_use;
            }

            public void setDict_use(String dict_use) {
                this.dict_use = dict_use;
            }

            public String getType() {
                return type;
            }

            public String getDict_value() {
                return dict_value;
            }

            public void setDict_value(String dict_value) {
                this.dict_value = dict_value;
            }

            public List<GiftListBean> getGift() {
                return gift;
            }

            public String getLp() {
                return lp;
            }

            public String getNext_lp() {
                return next_lp;
            }

            public String getPic() {
                return pic;
            }

            public static class GiftListBean {

                private String dict_value;

                public String getDict_value() {
                    return dict_value;
                }
            }
        }
    }
}
