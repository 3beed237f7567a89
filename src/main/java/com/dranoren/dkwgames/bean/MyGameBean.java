package com.dranoren.dkwgames.bean;

import java.util.List;

public class MyGameBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private boolean pick;

        public void setPick(boolean pick) {
            this.pick = pick;
        }
    }
}
