package com.dranoren.dkwgames.bean.event;

/**
 * Asks the list page of the given type to reload.
 */
public class RefreshEvent {

    private String page;

    public RefreshEvent(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
