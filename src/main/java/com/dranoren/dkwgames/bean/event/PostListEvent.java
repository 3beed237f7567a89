/*
 * Describes a post-list update by an int type plus at most one optional detail, either a comment
 * count as text or a follow state. Each of the three constructors sets type and no more than one
 * of these details.
 */
package com.dranoren.dkwgames.bean.event;

public class PostListEvent {
    private int type;
    private String commentCount;
    private boolean followState;
    /**
     * Fields not set here keep their defaults, so new PostListEvent(2, "5") leaves followState
     * false.
     */
    public PostListEvent(int type,String commentCount){
        this.type = type;
        this.commentCount =commentCount;
    }
    public PostListEvent(int type){
        this.type = type;
    }
    public PostListEvent(int type,boolean followState){
        this.type = type;
        this.followState =followState;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isFollowState() {
        return followState;
    }

    public void setFollowState(boolean followState) {
        this.followState = followState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
