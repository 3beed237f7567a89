/*
 * Serializable download record for one game: copyInfo() takes the catalogue fields from a
 * GameInfo, and the transfer fields (network size, downloaded bytes, progress, speed) are filled
 * later through setters. Its state constants reuse GameInfo's values, so a state copied from a
 * GameInfo keeps its meaning here. localPath is read from FileUtils.getDownloadPath() when the
 * object is built and has no setter, so it cannot be changed afterwards.
 */
package com.dranoren.dkwgames.info;

import com.dranoren.dkwgames.utils.FileUtils;

import java.io.Serializable;

public class GameDownloadInfo implements Serializable {
    /**
     * These reuse GameInfo's numbers instead of defining new ones, so 0, 1, 3, 4 and 1001 compare
     * equal across both classes; GameInfo's DOWNLOAD_STATE_OPEN (5) has no counterpart here.
     */
    public static final int DOWNLOAD_STATE_DOWNLOADING = GameInfo.DOWNLOAD_STATE_DOWNLOADING;
    public static final int DOWNLOAD_STATE_PAUSE = GameInfo.DOWNLOAD_STATE_PAUSE;
    public static final int DOWNLOAD_STATE_SUCCESS = GameInfo.DOWNLOAD_STATE_SUCCESS;
    public static final int DOWNLOAD_STATE_UPDATA = GameInfo.DOWNLOAD_STATE_UPDATA;
    public static final int DOWNLOAD_STATE_FAILED = GameInfo.DOWNLOAD_STATE_FAILED;
    private String alias;
    private String downloadUrl;
    private String gameName;
    private String gameIconUrl;
    private String gameType;
    private String versionCode;
    private String versionName;
    /**
     * gameSize arrives from GameInfo through copyInfo(), but gameNetSize is not set there and
     * stays 0 until setGameNetSize() is called.
     */
    private long gameSize;
    private long gameNetSize;
    private long downloadSize;
    /**
     * progress is stored exactly as given; nothing here derives it from downloadSize and gameSize
     * or keeps it in a range.
     */
    private int progress;
    private String packageName;
    private int state;
    private long downloadSpeed;
    /**
     * This initializer runs for each newly constructed object; on deserialization of this
     * Serializable class it does not run, and the value written with the object is restored
     * instead.
     */
    private String localPath = FileUtils.getDownloadPath();

    /**
     * Copies alias, download URL, name, icon, type, size, package name, state, version name and
     * version code, and leaves gameNetSize, downloadSize, progress and downloadSpeed at 0. A null
     * gameInfo throws NullPointerException at the first getter call.
     */
    public static GameDownloadInfo copyInfo(GameInfo gameInfo) {
        GameDownloadInfo downloadInfo = new GameDownloadInfo();
        downloadInfo.setAlias(gameInfo.getAlias());
        downloadInfo.setDownloadUrl(gameInfo.getDownloadUrl());
        downloadInfo.setGameName(gameInfo.getGameName());
        downloadInfo.setGameIconUrl(gameInfo.getGameIconUrl());
        downloadInfo.setGameType(gameInfo.getGameType());
        downloadInfo.setGameSize(gameInfo.getGameSize());
        downloadInfo.setPackageName(gameInfo.getPackageName());
        downloadInfo.setState(gameInfo.getState());
        downloadInfo.setVersionName(gameInfo.getVersionName());
        downloadInfo.setVersionCode(gameInfo.getVersionCode());
        return downloadInfo;
    }

    public String getAlias() {
        return alias;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameIconUrl() {
        return gameIconUrl;
    }

    public String getGameType() {
        return gameType;
    }


    public long getGameSize() {
        return gameSize;
    }

    public long getGameNetSize() {
        return gameNetSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public int getProgress() {
        return progress;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getState() {
        return state;
    }


    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameIconUrl(String gameIconUrl) {
        this.gameIconUrl = gameIconUrl;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGameSize(long gameSize) {
        this.gameSize = gameSize;
    }

    public void setGameNetSize(long gameNetSize) {
        this.gameNetSize = gameNetSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }


    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * String fields are printed between quotes, so an unset one appears as 'null'; numeric fields
     * appear bare.
     */
    @Override
    public String toString() {
        return "GameDownloadInfo{" +
                "alias='" + alias + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", gameName='" + gameName + '\'' +
                ", gameIconUrl='" + gameIconUrl + '\'' +
                ", gameType='" + gameType + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", versionName='" + versionName + '\'' +
                ", gameSize=" + gameSize +
                ", gameNetSize=" + gameNetSize +
                ", downloadSize=" + downloadSize +
                ", progress=" + progress +
                ", packageName='" + packageName + '\'' +
                ", state=" + state +
                ", downloadSpeed=" + downloadSpeed +
                ", localPath='" + localPath + '\'' +
                '}';
    }
}
