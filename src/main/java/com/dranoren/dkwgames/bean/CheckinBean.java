/*
 * Plain model for one day of a check-in calendar: a day number and flags for checked in, today and
 * recheck allowed.
 */
package com.dranoren.dkwgames.bean;

public class CheckinBean {

    private int day;
    private boolean isCheckin;//是否已签到
    private boolean isToday;//是否今天
    private boolean allowRecheck;//是否允许补签

    /**
     * Sets day, isCheckin and allowRecheck only; isToday starts false and needs setToday, so new
     * CheckinBean(5, true, false) is day 5, checked in, no recheck, not today.
     */
    public CheckinBean(int day, boolean isCheckin, boolean allowRecheck) {
        this.day = day;
        this.isCheckin = isCheckin;
        this.allowRecheck=allowRecheck;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCheckin() {
        return isCheckin;
    }

    public void setCheckin(boolean checkin) {
        isCheckin = checkin;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public boolean isAllowRecheck() {
        return allowRecheck;
    }

    public void setAllowRecheck(boolean allowRecheck) {
        this.allowRecheck = allowRecheck;
    }

    /**
     * Prints day, isCheckin and isToday; allowRecheck is not in the output.
     */
    @Override
    public String toString() {
        return "CheckinBean{" +
                "day=" + day +
                ", isCheckin=" + isCheckin +
                ", isToday=" + isToday +
                '}';
    }
}
