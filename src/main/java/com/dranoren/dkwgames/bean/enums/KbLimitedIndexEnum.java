package com.dranoren.dkwgames.bean.enums;

/**
 * Item types of the K-coin limited list: the first row is the header, the rest are other rows.
 */
public enum KbLimitedIndexEnum {

    ITEM_HEADER(1),
    ITEM_OTHER(2);

    private int type;

    KbLimitedIndexEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null when no constant has this type.
     */
    public static KbLimitedIndexEnum getByValue(int type) {
        for (KbLimitedIndexEnum e : KbLimitedIndexEnum.values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return null;
    }
}
