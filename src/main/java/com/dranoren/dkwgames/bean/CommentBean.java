/*
 * Holds one comment: the author's nickname, dateline and content, and the username and nickname it
 * replies to; it does not extend BaseBean, so these five fields are all it carries.
 */
package com.dranoren.dkwgames.bean;

public class CommentBean {

    private String nickname;
    private String dateline;
    private String reply_username;
    private String content;
    private String reply_nickname;

    public String getNickname() {
        return nickname;
    }

    public String getDateline() {
        return dateline;
    }

    public String getReply_username() {
        return reply_username;
    }

    public String getContent() {
        return content;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }
}
