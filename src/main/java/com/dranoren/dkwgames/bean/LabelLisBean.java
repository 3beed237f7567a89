/*
 * Holds one label's text, text colour and background colour as strings. It is Serializable, so
 * instances can go through Java serialization.
 */
package com.dranoren.dkwgames.bean;

import java.io.Serializable;

public class LabelLisBean implements Serializable {

    private String text;
    private String text_color;
    private String bg_color;

    public String getText() {
        return text;
    }

    public String getText_color() {
        return text_color;
    }

    public String getBg_color() {
        return bg_color;
    }
}
