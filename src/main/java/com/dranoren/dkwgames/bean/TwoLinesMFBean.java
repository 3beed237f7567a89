/*
 * Pair of a title and a second title, set by the constructor and only read back through getters.
 */
package com.dranoren.dkwgames.bean;

public class TwoLinesMFBean {

    private String title;
    private String secondTitle;

    public TwoLinesMFBean(String title, String secondTitle) {
        this.title = title;
        this.secondTitle = secondTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }
}
