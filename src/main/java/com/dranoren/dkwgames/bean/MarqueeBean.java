/*
 * Holds two separate string lists, imgList and textList; nothing here ties an index in one list to
 * the other.
 */
package com.dranoren.dkwgames.bean;

import java.util.List;

public class MarqueeBean extends BaseBean {

    private List<String> imgList;
    private List<String> textList;

    public List<String> getImgList() {
        return imgList;
    }

    public List<String> getTextList() {
        return textList;
    }
}
