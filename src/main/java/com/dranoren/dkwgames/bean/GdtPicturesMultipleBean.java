package com.dranoren.dkwgames.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One page of the game detail gallery: the video header (mvUrl and its cover) or a picture;
 * the item type is a GdtPictureEnum type.
 */
public class GdtPicturesMultipleBean implements MultiItemEntity {

    private int id;
    private int itemType;
    private String mvUrl;
    private String picture;

    public GdtPicturesMultipleBean(int id, int itemType, String mvUrl, String picture) {
        this.id = id;
        this.itemType = itemType;
        this.mvUrl = mvUrl;
        this.picture = picture;
    }

    public String getMvUrl() {
        return mvUrl;
    }

    public String getPicture() {
        return picture;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
