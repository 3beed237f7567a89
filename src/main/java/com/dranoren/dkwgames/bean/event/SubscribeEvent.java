package com.dranoren.dkwgames.bean.event;

/**
 * Posted when a game is reserved, with the game's alias.
 */
public class SubscribeEvent {

    private String alias;

    public SubscribeEvent(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
