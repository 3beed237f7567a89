/*
 * Adds a single text field, points, to BaseBean; it stays null when absent.
 */
package com.dranoren.dkwgames.bean;

public class UserAssetBean extends BaseBean {

    private String points;

    public String getPoints() {
        return points;
    }
}
