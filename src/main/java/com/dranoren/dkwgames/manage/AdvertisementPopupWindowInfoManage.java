/*
 * Holds two advertisement popup records, a first one and a routine one, in one lazily created
 * instance, so one screen can store a record and another read it later.
 */
package com.dranoren.dkwgames.manage;

import com.dranoren.dkwgames.info.AdvertisementPopupWindowInfo;

/**
 * 广告弹窗
 */
public class AdvertisementPopupWindowInfoManage {
    private  static AdvertisementPopupWindowInfoManage advertisementPopupWindowInfoManage;
    private AdvertisementPopupWindowInfo firstAdvertisementPopupWindowInfo;
    private AdvertisementPopupWindowInfo routineAdvertisementPopupWindowInfo;

    /**
     * The second null check inside the class lock stops a thread that waited on the lock from
     * building another instance.
     */
    public static AdvertisementPopupWindowInfoManage getInstance() {

        if (advertisementPopupWindowInfoManage == null) {

            synchronized (AdvertisementPopupWindowInfoManage.class) {
                if (advertisementPopupWindowInfoManage == null) {
                    advertisementPopupWindowInfoManage = new AdvertisementPopupWindowInfoManage();

                }
            }
        }

        return advertisementPopupWindowInfoManage;

    }
    private AdvertisementPopupWindowInfoManage() {
    }

    /**
     * Both getters return null until the matching setter is called; each setter replaces the
     * stored record, and passing null clears it.
     */
    public AdvertisementPopupWindowInfo getFirstAdvertisementPopupWindowInfo() {
        return firstAdvertisementPopupWindowInfo;
    }

    public AdvertisementPopupWindowInfo getRoutineAdvertisementPopupWindowInfo() {
        return routineAdvertisementPopupWindowInfo;
    }

    public void setFirstAdvertisementPopupWindowInfo(AdvertisementPopupWindowInfo firstAdvertisementPopupWindowInfo) {
        this.firstAdvertisementPopupWindowInfo = firstAdvertisementPopupWindowInfo;
    }

    public void setRoutineAdvertisementPopupWindowInfo(AdvertisementPopupWindowInfo routineAdvertisementPopupWindowInfo) {
        this.routineAdvertisementPopupWindowInfo = routineAdvertisementPopupWindowInfo;
    }
}
