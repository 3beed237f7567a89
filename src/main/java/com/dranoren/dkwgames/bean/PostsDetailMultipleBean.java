package com.dranoren.dkwgames.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One block of a post body, text or an image url; the item type is a PostsDetailEnum type.
 */
public class PostsDetailMultipleBean implements MultiItemEntity {

    private int id;
    private int itemType;
    private String content;

    public PostsDetailMultipleBean(int id, int itemType, String content) {
        this.id = id;
        this.itemType = itemType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
