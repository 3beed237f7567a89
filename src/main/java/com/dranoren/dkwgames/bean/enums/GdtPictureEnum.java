package com.dranoren.dkwgames.bean.enums;

/**
 * Item types of the game detail gallery. GdtPicturesAdapter reads them back through
 * KbLimitedIndexEnum.getByValue, so the values match KbLimitedIndexEnum's.
 */
public enum GdtPictureEnum {

    ITEM_HEADER(1),
    ITEM_OTHER(2);

    private int type;

    GdtPictureEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
