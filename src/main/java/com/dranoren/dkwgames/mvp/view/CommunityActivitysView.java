/*
 * One callback that delivers a list of IndexHotBean data entries.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.IndexHotBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityActivitysView extends BaseView {
    void setIndexHotList(List<IndexHotBean.DataBean> list);
}
