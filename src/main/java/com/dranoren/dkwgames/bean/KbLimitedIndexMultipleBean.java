package com.dranoren.dkwgames.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the K-coin limited list; the item type is a KbLimitedIndexEnum type.
 */
public class KbLimitedIndexMultipleBean implements MultiItemEntity {

    private int id;
    private int itemType;
    private KbLimitedBean.DataBean content;

    public KbLimitedIndexMultipleBean(int id, int itemType, KbLimitedBean.DataBean content) {
        this.id = id;
        this.itemType = itemType;
        this.content = content;
    }

    public KbLimitedBean.DataBean getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
