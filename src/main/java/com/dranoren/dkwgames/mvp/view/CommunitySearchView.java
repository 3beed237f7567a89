/*
 * Callbacks for search info and for a no-argument deleteRecordResult signal.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunitySearchInfoBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CommunitySearchView extends BaseView {
    void setCommunitySearchInfo(CommunitySearchInfoBean searchInfoBean);
    void deleteRecordResult();
}
