/*
 * Callbacks for a gift detail view: the outcome of claiming a gift code with its card number, the
 * gift info and recommended games.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.GameGiftInfoBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface GiftDetailView extends BaseView {
    void getGiftCodeResult(boolean isSuccess, String cardNum);

    void setGiftInfo(GameGiftInfoBean result);

    void setRecommendDatas(List<RowsBean> rows);
}
