/*
 * Holds a list of danmaku texts with one text size and one color. The items list can be replaced
 * through its setter, while textSize and color read 0 unless filled from outside.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class DanmakuBean {

    private List<String> items;
    private float textSize;
    private int color;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getColor() {
        return color;
    }
}
