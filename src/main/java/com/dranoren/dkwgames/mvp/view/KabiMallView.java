/*
 * Callback contract through which a mall presenter hands the view a single goods list, a full
 * goods list and the user's default delivery address.
 */
package com.dranoren.dkwgames.mvp.view;

import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.mvp.base.BaseView;

import java.util.List;

public interface KabiMallView extends BaseView
{
    void setOneGoods(List<KabiMallBean.DataBean> data);
    void setList(List<KabiMallBean.DataBean> data);

    void setDefaultAddress(AddressListBean.AddressBean addressBean);
}
