package com.dranoren.dkwgames.bean;

/**
 * One entry of a sort menu: the sort value sent to the server and its label.
 */
public class MenuSortTypeBean {

    private String desc;
    private String type;

    public MenuSortTypeBean(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }
}
