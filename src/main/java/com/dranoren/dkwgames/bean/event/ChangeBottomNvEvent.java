/*
 * Carries one mutable flag telling receivers whether the bottom navigation bar should change to
 * dark.
 */
package com.dranoren.dkwgames.bean.event;

/**
 *  * 更新底部导航栏
 *  *
 *  
 */

public class ChangeBottomNvEvent {

    boolean isChangeToDark;

    public ChangeBottomNvEvent(boolean isChangeToDark) {
        this.isChangeToDark = isChangeToDark;
    }

    public boolean isChangeToDark() {
        return isChangeToDark;
    }

    public void setChangeToDark(boolean changeToDark) {
        isChangeToDark = changeToDark;
    }

}
