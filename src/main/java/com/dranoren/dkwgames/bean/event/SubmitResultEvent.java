package com.dranoren.dkwgames.bean.event;

/**
 * Result of following a game: the server's code, the text it returned and the game's alias.
 */
public class SubmitResultEvent {

    private int code;
    private String num;
    private String alias;

    public SubmitResultEvent(int code, String num, String alias) {
        this.code = code;
        this.num = num;
        this.alias = alias;
    }

    public int getCode() {
        return code;
    }

    public String getNum() {
        return num;
    }

    public String getAlias() {
        return alias;
    }
}
