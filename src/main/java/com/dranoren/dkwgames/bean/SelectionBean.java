/*
 * Holds one read-only name string, which is null unless something fills it.
 */
package com.dranoren.dkwgames.bean;

public class SelectionBean {

    private String name;

    public String getName() {
        return name;
    }
}
