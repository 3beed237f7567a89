/*
 * Callbacks for a game detail view: a picture list, game info as a string-to-string map, and
 * recommended game rows.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GdtPicturesMultipleBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.HashMap;
import java.util.List;

public interface GdtGameDetailView extends BaseView {
    void setGamePicList(List<GdtPicturesMultipleBean> list);

    void setGameInfo(HashMap<String, String> map);

    void setRecommendGameListResult(List<RowsBean> rows);
}
