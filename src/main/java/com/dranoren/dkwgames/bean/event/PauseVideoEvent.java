/*
 * Records the previous and the newly selected navigation positions as two plain ints. Neither is
 * range-checked, and equal values are accepted.
 */
package com.dranoren.dkwgames.bean.event;

/**
 *  * 暂停视频
 *  *
 *  
 */

public class PauseVideoEvent {

    int preNvPosition;

    int selectNvPosition;

    /**
     * Argument order matters: the previous position comes first and the selected position second.
     */
    public PauseVideoEvent(int preNvPosition, int selectNvPosition) {
        this.preNvPosition = preNvPosition;
        this.selectNvPosition = selectNvPosition;
    }

    public int getPreNvPosition() {
        return preNvPosition;
    }

    public void setPreNvPosition(int preNvPosition) {
        this.preNvPosition = preNvPosition;
    }

    public int getSelectNvPosition() {
        return selectNvPosition;
    }

    public void setSelectNvPosition(int selectNvPosition) {
        this.selectNvPosition = selectNvPosition;
    }
}
