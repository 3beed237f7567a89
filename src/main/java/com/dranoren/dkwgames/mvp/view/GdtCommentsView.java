/*
 * Callbacks that deliver comments as a raw string and the game grade bean.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface GdtCommentsView extends BaseView {
    void setComments(String result);

    void setGameGradeResult(GameGradeBean result);
}
