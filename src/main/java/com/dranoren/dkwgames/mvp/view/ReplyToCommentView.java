/*
 * Comment-reply screen contract. It initialises either a strategy-post thread or a game-score
 * thread, sends replies and takes the reply outcome as a boolean. The like state arrives as an
 * int, not a boolean. A paired add and clear method manage the reply-list data listener.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

public interface ReplyToCommentView extends BaseView {

    /** 初始化评论数据 */
    void initCommentData();

    /** 更新评论点赞状态 */
    void isLikeResult(int result);

    /**
     * 初始化攻略回复讨论
     */
    void initPostReplyToComment();

    /**
     * 初始化评分回复讨论
     */
    void initGameReplyToComment();

    /**
     * 发送回复内容
     */
    void sendReply();

    /** 添加回复列表数据监听 */
    void addReplyListObservable();

    /** 清除回复列表数据监听 */
    void clearReplyListObservable();

    /**
     * 回复结果
     */
    void sendReplyResult(boolean result);

}
