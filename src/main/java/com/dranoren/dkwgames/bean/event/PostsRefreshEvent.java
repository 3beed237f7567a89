package com.dranoren.dkwgames.bean.event;

public class PostsRefreshEvent {


    /**
     * Whether a popup was open when the refresh was requested.
     */
    private boolean popupIsOpen;

    /**
     * A refresh that was not asked for from a popup.
     */
    public PostsRefreshEvent() {
    }

    public PostsRefreshEvent(boolean popupIsOpen) {
        this.popupIsOpen = popupIsOpen;
    }

    public boolean isPopupIsOpen() {
        return popupIsOpen;
    }

    public void setPopupIsOpen(boolean popupIsOpen) {
        this.popupIsOpen = popupIsOpen;
    }
}
