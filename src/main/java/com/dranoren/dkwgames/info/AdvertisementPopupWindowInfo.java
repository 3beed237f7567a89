/*
 * Plain mutable holder for a popup advertisement's image address, action, parameter, hide flag and
 * frequency. Values go in through setters and come back out through getters, and no accessor
 * checks or converts them.
 */
package com.dranoren.dkwgames.info;

public class AdvertisementPopupWindowInfo {
    private String adImageUrl;
    private String adAction;
    private String adParam;
    /**
     * is_hide is kept as a String, not a boolean, so any test of it is a text comparison made
     * outside this class.
     */
    private String is_hide;
    private int adFrequency;

    public String getAdImageUrl() {
        return adImageUrl;
    }

    public String getAdAction() {
        return adAction;
    }

    public String getAdParam() {
        return adParam;
    }

    public int getAdFrequency() {
        return adFrequency;
    }

    public void setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }

    public void setAdAction(String adAction) {
        this.adAction = adAction;
    }

    public void setAdParam(String adParam) {
        this.adParam = adParam;
    }

    public void setAdFrequency(int adFrequency) {
        this.adFrequency = adFrequency;
    }

    public String getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(String is_hide) {
        this.is_hide = is_hide;
    }
}
