/*
 * Single callback that hands the whole game task bean to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface GameTaskView extends BaseView {
    void setList(GameTaskBean bean);
}
