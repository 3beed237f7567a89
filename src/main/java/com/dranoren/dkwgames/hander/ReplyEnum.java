/*
 * Integer codes for what a reply belongs to: 0 for a game, 1 for a post.
 */
package com.dranoren.dkwgames.hander;

public class ReplyEnum {
    /**
     * 回复的类别
     */
    //游戏
    public static final int GAME = 0;
    //帖子
    public static final int POST = 1;
}
