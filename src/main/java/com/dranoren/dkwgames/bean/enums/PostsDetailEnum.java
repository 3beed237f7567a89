package com.dranoren.dkwgames.bean.enums;

/**
 * Item types of a post body: a text block or an image.
 */
public enum PostsDetailEnum {

    ITEM_TEXT(1),
    ITEM_IMG(2);

    private int type;

    PostsDetailEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null when no constant has this type.
     */
    public static PostsDetailEnum getByValue(int type) {
        for (PostsDetailEnum e : PostsDetailEnum.values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return null;
    }
}
