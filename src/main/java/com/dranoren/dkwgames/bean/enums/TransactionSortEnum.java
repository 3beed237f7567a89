package com.dranoren.dkwgames.bean.enums;

/**
 * Sorts of the account listings: the value sent as "sort" and the menu label.
 */
public enum TransactionSortEnum {

    ITEM_NEWEST("new", "最新发布"),
    ITEM_PRICE_LOWEST("price_asc", "价格最低"),
    ITEM_PRICE_HIGHEST("price_desc", "价格最高");

    private String type;

    private String desc;

    TransactionSortEnum(String type, String desc) {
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
