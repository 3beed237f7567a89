/*
 * Callbacks for a video post list with an int flag, a collection result carrying tab and share
 * fields, and a follow result with user id and name.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityVideoView extends BaseView {
    void setList(List<CommunityPostsDetailBean.DataBean> list, int flag);
    void postsCollectionResult(boolean isCollection, int tab, String postId, String gameId, String decs, String shareUrl);
    void followResult(int userId, String userName);
}
