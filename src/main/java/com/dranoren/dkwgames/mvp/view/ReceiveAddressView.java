/*
 * Receiving-address screen contract: it gets the address list to show, plus boolean outcomes for
 * deleting and for submitting an address.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface ReceiveAddressView extends BaseView {

    /** 设置收货地址列表 */
    void setList(List<AddressListBean.AddressBean> list);

    /** 删除地址结果 */
    void delAddressResult(boolean result);

    /** 提交地址结果 */
    void submitAddressResult(boolean result);

}
