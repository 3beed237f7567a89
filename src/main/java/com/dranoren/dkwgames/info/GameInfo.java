/*
 * Mutable description of one game as shown in listings: identity and download fields, version
 * strings, a reservation flag and opening time, mini-game and lateral fields, and an int state
 * that uses the constants declared here. GameDownloadInfo copies several of these fields and
 * reuses the state constants, so renumbering a constant changes both classes.
 */
package com.dranoren.dkwgames.info;

public class GameInfo {
    /**
     * 状态值：0 下载中，1 暂停，3 下载完成，4 可更新，5 已安装可打开，6 可安装，1001 下载失败
     */
    public static final int DOWNLOAD_STATE_DOWNLOADING = 0;
    /**
     * The values are not consecutive (there is no 2, and failure is 1001), so compare state
     * against these constants for equality rather than by range.
     */
    public static final int DOWNLOAD_STATE_PAUSE = 1;
    public static final int DOWNLOAD_STATE_SUCCESS = 3;
    public static final int DOWNLOAD_STATE_UPDATA = 4;
    public static final int DOWNLOAD_STATE_OPEN = 5;
    public static final int DOWNLOAD_STATE_FAILED = 1001;
    private String alias;
    private String downloadUrl;
    private String gameName;
    private String gameIconUrl;
    private String gameType;
    private long gameSize;
    private String packageName;
    /**
     * versionCode is a String here, while UpdataAppInfo keeps its versionCode as an int, so
     * comparing the two needs a conversion.
     */
    private String versionCode;
    private String versionName;
    /**
     * open_time is stored as unparsed text.
     */
    private String open_time;
    private boolean is_reserve;
    /**
     * state defaults to 0, which equals DOWNLOAD_STATE_DOWNLOADING, so a GameInfo whose state was
     * never set reads as downloading.
     */
    private int state;
    private String mini_game_url;
    private String is_lateral;
    /**
     * game_status starts as an empty string rather than null, so getGame_status() returns non-null
     * until setGame_status(null) is called; mini_game_url and is_lateral have no default and start
     * null.
     */
    private String game_status="";

    public String getGame_status() {
        return game_status;
    }

    public void setGame_status(String game_status) {
        this.game_status = game_status;
    }

    public String getIs_lateral() {
        return is_lateral;
    }

    public void setIs_lateral(String is_lateral) {
        this.is_lateral = is_lateral;
    }

    public String getMini_game_url() {
        return mini_game_url;
    }

    public void setMini_game_url(String mini_game_url) {
        this.mini_game_url = mini_game_url;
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

    public String getPackageName() {
        return packageName;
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


    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }



    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public boolean isIs_reserve() {
        return is_reserve;
    }

    public void setIs_reserve(boolean is_reserve) {
        this.is_reserve = is_reserve;
    }

    /**
     * game_status is left out of the output, so two objects that differ only in that field print
     * alike.
     */
    @Override
    public String toString() {
        return "GameInfo{" +
                "alias='" + alias + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", gameName='" + gameName + '\'' +
                ", gameIconUrl='" + gameIconUrl + '\'' +
                ", gameType='" + gameType + '\'' +
                ", gameSize=" + gameSize +
                ", packageName='" + packageName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", versionName='" + versionName+'\'' +
                ", open_time='" + open_time + '\'' +
                ", is_reserve=" + is_reserve +
                ", state=" + state +
                ", mini_game_url=" + mini_game_url +
                ", is_lateral=" + is_lateral +
                '}';
    }
}
