package com.dranoren.dkwgames.bean.enums;

/**
 * Question levels (the grade the server gives a question, 1 or 2) and the item types of the FAQ
 * chat list. getByValue serves both, so no two constants share a value.
 */
public enum FAQEnum {

    QUESTION_LEVEL_1(1),
    QUESTION_LEVEL_2(2),
    ITEM_TIME(3),
    ITEM_LEFT_TEXT(4),
    ITEM_RIGHT_TEXT(5),
    ITEM_LEFT_QUESTION_LIST(6),
    ITEM_LEFT_COPY_TEXT(7);

    private int type;

    FAQEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null when no constant has this value.
     */
    public static FAQEnum getByValue(int type) {
        for (FAQEnum e : FAQEnum.values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return null;
    }
}
