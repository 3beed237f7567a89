package com.dranoren.dkwgames.bean.enums;

/**
 * Item types of the activity zone list (ActivityZoneMultipleBean / ActivityZoneAdapter).
 */
public enum ActivityZoneEnum {

    ITEM_ACTIVITY(1),
    ITEM_GAME(2);

    private int type;

    ActivityZoneEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null when no constant has this type.
     */
    public static ActivityZoneEnum getByValue(int type) {
        for (ActivityZoneEnum e : ActivityZoneEnum.values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return null;
    }
}
