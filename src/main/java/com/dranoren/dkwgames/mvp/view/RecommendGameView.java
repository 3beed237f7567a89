/*
 * Receives the strong-recommend game data that RecommendGamePresenter loads after a successful
 * request.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.StrongRecommendGameBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface RecommendGameView extends BaseView {
    void setRecommendGameData(StrongRecommendGameBean strongRecommendGameBean);
}
