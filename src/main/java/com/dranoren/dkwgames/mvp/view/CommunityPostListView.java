/*
 * Callbacks for a post list, a collection result that carries post, game, description and share
 * fields plus the list position, and a delete outcome flag.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityPostListView extends BaseView {
    void setList(List<CommunityPostsDetailBean.DataBean> list);
    void postsCollectionResult(boolean isCollection, String postId, String gameId, String decs, String shareUrl, int position);
    void deleteResult(boolean b);
}
