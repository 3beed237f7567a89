package com.dranoren.dkwgames.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the activity zone list; the item type is an ActivityZoneEnum type.
 */
public class ActivityZoneMultipleBean implements MultiItemEntity {

    private int id;
    private int itemType;
    private DiscountAreaBean.DataBean content;

    public ActivityZoneMultipleBean(int id, int itemType, DiscountAreaBean.DataBean content) {
        this.id = id;
        this.itemType = itemType;
        this.content = content;
    }

    public DiscountAreaBean.DataBean getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
