package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.BlindBoxDepositoryListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

/**
 * One callback serves both shipping and recycling. index says which request finished, so an
 * implementation must not assume one type.
 */
public interface SendOrRecoveryView extends BaseView {

    /** 设置默认地址 */
    void setDefaultAddress(AddressListBean.AddressBean defaultAddress);

    /** 设置列表 */
    void setList(List<BlindBoxDepositoryListBean.DataBean> list);

    /**
     * 仓库发货/回收
     *
     * @param result 是否成功
     * @param msg 提示信息
     * @param index 请求类型
     */
    void setSendOrRecoveryResult(boolean result, String msg, int index);

}
