/*
 * Callbacks for plaza details, a focus result returning the plaza id, and a creator check result
 * bean.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityPlazaDetailBean;
import com.dranoren.dkwgames.bean.CreatorCheckBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CommunityPlazaDetailView extends BaseView {
    void setPlazaInfo(CommunityPlazaDetailBean plazaDetailBean);
    void focusPlazaResult(String plazaId);
    void checkCreatorResult(CreatorCheckBean creatorCheckBean);
}
