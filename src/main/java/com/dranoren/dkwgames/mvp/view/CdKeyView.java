/*
 * Callbacks for the record list bean and for the BaseBean returned by an exchange.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CdKeyBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

public interface CdKeyView extends BaseView {
    void setRecordList(CdKeyBean cdKeyRecordBeans);
    void exchangeResult(BaseBean baseBean);
}
