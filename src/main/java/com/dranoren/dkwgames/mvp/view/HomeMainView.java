/*
 * Callbacks for the home container view: tab titles paired with lazy fragments, the unread-news
 * state, and recommended search games.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.NewIsReadBean;
import com.dranoren.dkwgames.bean.SearchRecommendBean;
import com.dranoren.dkwgames.fragment.BaseLazyFragment;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface HomeMainView extends BaseView {
    void setNavigationList(String[] titles, List<BaseLazyFragment> list);

    void newIsReadResult(NewIsReadBean bean);

    void setRecommendGameData(SearchRecommendBean data);
}
