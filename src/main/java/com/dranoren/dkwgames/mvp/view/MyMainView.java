/*
 * Callbacks for the personal page: the game list, unread state with a count string, three asset
 * balances as strings, and birthday welfare text.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface MyMainView extends BaseView {
    void setMyGameList(List<RowsBean> list);

    void setNewsIsRead(boolean isRead, String count);

    void setUserAssetInformation(String kbSring, String kabiSring, String jifenSring);

    void setBirthWelfare(String birthWelfareStr);
}
