/*
 * Callbacks that deliver an untyped list of live entries, or signal that there is no data.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface LivingView extends BaseView {
    void setDataList(List list);

    void setNoData();
}
