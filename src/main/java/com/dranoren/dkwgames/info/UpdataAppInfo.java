/*
 * Shared, lazily created record of an available app update: its address, version name and number,
 * notice, date, file size and update mode. The private constructor means every reader sees the one
 * instance filled by the most recent setter calls, and fields read before any set are null or 0.
 */
package com.dranoren.dkwgames.info;

public class UpdataAppInfo {
    private static  UpdataAppInfo updataAppInfo;
    private String updataUrl;//更新链接
    private String versionName;//版本名
    /**
     * versionCode is an int, so it can be compared numerically with another int version code,
     * unlike GameInfo's String version code.
     */
    private int versionCode;//版本号
    private String updateNotice;//更新公告
    private String updateDate;//更新时间
    private long updataSize;//更新文件大小
    /**
     * updateType is a bare int; this class defines no constants for its values.
     */
    private int updateType;//更新方式


    public static UpdataAppInfo getInstance (){
        if (updataAppInfo==null){
            updataAppInfo=new UpdataAppInfo();
        }
        return updataAppInfo;
    }

    private UpdataAppInfo(){}

    public String getUpdataUrl() {
        return updataUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getUpdateNotice() {
        return updateNotice;
    }

    public long getUpdataSize() {
        return updataSize;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdataUrl(String updataUrl) {
        this.updataUrl = updataUrl;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setUpdateNotice(String updateNotice) {
        this.updateNotice = updateNotice;
    }

    public void setUpdataSize(long updataSize) {
        this.updataSize = updataSize;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    /**
     * Every instance field is printed; the static instance reference is not.
     */
    @Override
    public String toString() {
        return "UpdataAppInfo{" +
                "updataUrl='" + updataUrl + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", updateNotice='" + updateNotice + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", updataSize=" + updataSize +
                ", updateType=" + updateType +
                '}';
    }
}
