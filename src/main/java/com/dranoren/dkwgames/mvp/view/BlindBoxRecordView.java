/*
 * One callback delivering entries typed as RuneRecordListBean data as a list.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.RuneRecordListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface BlindBoxRecordView extends BaseView {
    void setList(List<RuneRecordListBean.DataBean> list);
}
