package com.dranoren.dkwgames.bean;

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

        private String data;

        public String getData() {
            return data;
        }
    }
}
