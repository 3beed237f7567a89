/*
 * One callback delivering a list of CommunityTagBean data entries.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityTagBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityPlazaView extends BaseView {
    void setList(List<CommunityTagBean.DataBean> list);
}
