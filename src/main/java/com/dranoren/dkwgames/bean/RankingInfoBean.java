package com.dranoren.dkwgames.bean;

public class RankingInfoBean {

    private String game_alias;
    private String id;

    public String getGame_alias() {
        return game_alias;
    }

    public String getId() {
        return id;
    }
}
