/*
 * One callback delivering a list of CommunityPlazaBean data entries.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.CommunityPlazaBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityPlazaSubView extends BaseView {

    void setList(List<CommunityPlazaBean.DataBean> list);
}
