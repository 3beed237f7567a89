package com.dranoren.dkwgames.bean;

public class WelfareBean extends BaseBean {

    public static class DataBean {
    }
}
