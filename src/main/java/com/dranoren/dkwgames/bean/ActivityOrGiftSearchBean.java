/*
 * Search response whose data splits results into an activity list and a card list, reusing the row
 * types of GameActivityListBean and GameGiftBean.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class ActivityOrGiftSearchBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either list can be null when the response leaves it out, independently of the other.
     */
    public static class DataBean {
        private List<GameActivityListBean.DataBean.RowsBean> activity;
        private List<GameGiftBean.DataBean.RowsBean> card;

        public List<GameActivityListBean.DataBean.RowsBean> getActivity() {
            return activity;
        }

        public void setActivity(List<GameActivityListBean.DataBean.RowsBean> activity) {
            this.activity = activity;
        }

        public List<GameGiftBean.DataBean.RowsBean> getCard() {
            return card;
        }

        public void setCard(List<GameGiftBean.DataBean.RowsBean> card) {
            this.card = card;
        }
    }
}
