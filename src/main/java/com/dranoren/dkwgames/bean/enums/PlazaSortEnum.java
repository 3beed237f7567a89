package com.dranoren.dkwgames.bean.enums;

/**
 * Sorts of a topic's post list: the value sent as "sort" and the menu label.
 */
public enum PlazaSortEnum {

    ITEM_HOT("hot", "最热"),
    ITEM_NEW("new", "最新"),
    ITEM_ACTIVE("active", "最活跃");

    private String type;

    private String desc;

    PlazaSortEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
