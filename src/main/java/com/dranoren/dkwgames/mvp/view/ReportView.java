/*
 * Report screen contract: it gets the selectable complaint types, then the submit outcome together
 * with a message to show.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.SelectItemBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface ReportView extends BaseView {

    /** 设置选项类型列表 */
    void setComplaintList(List<SelectItemBean> list);

    /** 提交举报结果 */
    void complaintSubmitResult(boolean result, String message);

}
