/*
 * Selectable item with a read-only id and name, and a select flag that starts false and can be
 * toggled.
 */
package com.dranoren.dkwgames.bean;

public class SelectItemBean {

    private boolean select;
    private String id;
    private String name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
