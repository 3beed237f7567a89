/*
 * Holds a single mutable flag that tells whether the background of the community page's top
 * content area should change.
 */
package com.dranoren.dkwgames.bean.event;

/**
 *  * 发现页（社区）的背景
 *  *
 *  
 */

public class CommunityTopBgEvent {
    boolean isChangeContentBg;

    public CommunityTopBgEvent(boolean isChangeContentBg) {
        this.isChangeContentBg = isChangeContentBg;
    }

    public boolean isChangeContentBg() {
        return isChangeContentBg;
    }

    public void setChangeContentBg(boolean changeContentBg) {
        isChangeContentBg = changeContentBg;
    }

}
