/*
 * Callbacks for mall goods, a single-goods case passed as a list, the default address and a
 * new-tab flag; shaped like BlindBoxMallView but typed with community mall beans.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface CommunityMallView extends BaseView {
    void setList(List<CommunityMallListBean.DataBean> list);
    void setOneGoods(List<CommunityMallListBean.DataBean> list);
    void setDefaultAddress(AddressListBean.AddressBean addressBean);
    void setNewTab(boolean isNew);
}
