/*
 * Resell-centre contract: it gets the depository item list, plus outcomes for buying a resale and
 * for reselling from the warehouse. Each outcome carries a success flag and a message.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface ResellCenterView extends BaseView {

    /** 设置列表 */
    void setList(List<BlindBoxDepositoryListBean.DataBean> list);

    /**
     * 购买转售结果
     * @param result 结果
     */
    void buyResellCheckResult(boolean result, String msg);

    /**
     * 仓库-转售
     *
     * @param result 结果
     */
    void warehouseResellResult(boolean result, String msg);

}
