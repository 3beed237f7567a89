/*
 * Carries two independent flags for home page actions, one for the invite section and one for the
 * new-game section. Both are set together through the constructor and can be changed afterwards
 * through the setters.
 */
package com.dranoren.dkwgames.bean.event;

/**
 *  * 首页事件
 *  *
 *  
 */

public class HomePageEvent {
    boolean invokeIndexInvite;//调用首页的召唤师/只获取数据
    boolean invokeIndexNewGame;

    public HomePageEvent(boolean invokeIndexInvite, boolean invokeIndexNewGame) {
        this.invokeIndexInvite = invokeIndexInvite;
        this.invokeIndexNewGame = invokeIndexNewGame;
    }

    public boolean isInvokeIndexInvite() {
        return invokeIndexInvite;
    }

    public void setInvokeIndexInvite(boolean invokeIndexInvite) {
        this.invokeIndexInvite = invokeIndexInvite;
    }

    public boolean isInvokeIndexNewGame() {
        return invokeIndexNewGame;
    }

    public void setInvokeIndexNewGame(boolean invokeIndexNewGame) {
        this.invokeIndexNewGame = invokeIndexNewGame;
    }
}
