/*
 * Shared, lazily created holder for share texts: the title and three message texts start with
 * fixed defaults, while the share link, index share link and image address start null until set.
 * The private constructor makes getInstance() the only way to get an object, so every setter call
 * changes what all later readers see.
 */
package com.dranoren.dkwgames.info;

public class GameBoxShareInfo {
    private String shareUrl;
    /**
     * Among the preset texts only shareTitle has a setter; the box, community and game texts keep
     * these defaults for the life of the instance.
     */
    private String shareTitle="大咖玩";
    private String ShareBoxText="我发现一款很棒的游戏盒子，第一时间和您分享呢！";
    private String shareCommunityText="热门活动、独家爆料、大咖攻略、专属福利尽在大咖玩社区，还在等什么？快来探索发现吧！";
    private String index_app_share_url;
    private String app_wx_share_img;
    private String shareGameText="Wow~我发现一款很棒的游戏，第一时间和您分享呢！";

    public static GameBoxShareInfo getInstance (){
        if (gameBoxShareInfo==null){
            gameBoxShareInfo=new GameBoxShareInfo();
        }
        return gameBoxShareInfo;
    }

    private static GameBoxShareInfo gameBoxShareInfo;

    private GameBoxShareInfo(){}

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareGameText() {
        return shareGameText;
    }

    public String getShareBoxText() {
        return ShareBoxText;
    }

    public String getShareCommunityText() {
        return shareCommunityText;
    }

    public void setShareUrl(String shareUrl){
        this.shareUrl=shareUrl;
    }

    public String getIndex_app_share_url() {
        return index_app_share_url;
    }

    public void setIndex_app_share_url(String index_app_share_url) {
        this.index_app_share_url = index_app_share_url;
    }

    public String getApp_wx_share_img() {
        return app_wx_share_img;
    }

    public void setApp_wx_share_img(String app_wx_share_img) {
        this.app_wx_share_img = app_wx_share_img;
    }


    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
