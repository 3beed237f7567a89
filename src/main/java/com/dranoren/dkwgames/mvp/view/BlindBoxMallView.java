/*
 * Callbacks for mall goods, for a single-goods case that still arrives as a list, and for the
 * default address.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface BlindBoxMallView extends BaseView {
    void setList(List<KabiMallBean.DataBean> list);
    void setOneGoods(List<KabiMallBean.DataBean> list);
    void setDefaultAddress(AddressListBean.AddressBean addressBean);
}
