/*
 * Callbacks for a post detail screen: the post or a failure message, comment lists, global loading
 * control, and results for commenting, subscribing, deleting, collecting and following. It also
 * passes the total comment count, game tasks and a real-name requirement.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.PostsCommentBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface PostsDetailView extends BaseView {

    void setPostsDetail(CommunityPostsDetailBean.DataBean data);
    void setPostsDetailFail(String msg);
    void setCommentsList(List<PostsCommentBean.DataBean> data);
    void dismissGlobalLoading();
    void showGlobalLoading();
    void commentSubmitResult(boolean success,String msg);
    void subscribeResult(boolean b, String s,String id);

    void deleteCommentResult(boolean success,int pos);

    /**
     * Carries the item position along with the collection value, share count and type, all passed
     * as strings.
     */
    void postsCollectionResult(boolean success, int posotion,String msg,String Collection,String sharCount,String type);

    void deletePostResult(boolean b);

    void setTotalComments(String comments);//更新游戏评论数量
    void setPostsGameTask(List<GameTaskBean.ListBean> lists);//设置游戏任务
    void followResult(int posotion, CommunityPostsDetailBean.DataBean data);
    /**
     * Takes the same comment type as setCommentsList; the two differ only in which one is called.
     */
    void refreshCommentsList(List<PostsCommentBean.DataBean> list);

    void needRealName();
}
