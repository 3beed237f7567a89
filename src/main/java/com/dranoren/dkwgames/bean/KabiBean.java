package com.dranoren.dkwgames.bean;

import java.util.List;

public class KabiBean extends BaseBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {
    }
}
