/*
 * Pairs a choiceness entry typed as IndexGamesBean.DataBean with a nested wrapper whose data list
 * holds RowsBean entries. Both are read-only.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class StrongRecommendGameBean extends BaseBean {

    private IndexGamesBean.DataBean choiceness;
    private StrongRecommend strongRecommend;

    public IndexGamesBean.DataBean getChoiceness() {
        return choiceness;
    }

    public StrongRecommend getStrongRecommend() {
        return strongRecommend;
    }

    public static class StrongRecommend {

        /**
         * Resolves to the top-level RowsBean in this package, since no nested RowsBean is declared
         * here.
         */
        private List<RowsBean> data;

        public List<RowsBean> getData() {
            return data;
        }
    }
}
