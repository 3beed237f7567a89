/*
 * Wraps one int page index for a view pager. The value is stored as given, with no range check
 * against the page count.
 */
package com.dranoren.dkwgames.bean.event;

public class DepositoryViewPagerEvent {


    int viewPagerPosition;

    public DepositoryViewPagerEvent(int viewPagerPosition) {
        this.viewPagerPosition = viewPagerPosition;
    }

    public int getViewPagerPosition() {
        return viewPagerPosition;
    }

    public void setViewPagerPosition(int viewPagerPosition) {
        this.viewPagerPosition = viewPagerPosition;
    }

}
