/*
 * Single callback that hands the hot index data entries to the view.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.IndexHotBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface HomeHotView extends BaseView {
   void setIndexHotList(List<IndexHotBean.DataBean> indexHot);
}
