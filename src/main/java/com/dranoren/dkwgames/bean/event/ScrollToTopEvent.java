/*
 * Immutable holder for one position index, fixed at construction because there is no setter.
 */
package com.dranoren.dkwgames.bean.event;

/**
 *  * 回顶
 *  *
 *  
 */

public class ScrollToTopEvent {

    private final int position;

    public ScrollToTopEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
