/*
 * Carries the address entry chosen from an AddressListBean list. The reference is stored as
 * passed, may be null, and can be replaced through the setter.
 */
package com.dranoren.dkwgames.bean.event;

import com.dranoren.dkwgames.bean.AddressListBean;

public class SelectAddressEvent {
    AddressListBean.AddressBean addressBean;

    public SelectAddressEvent(AddressListBean.AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public AddressListBean.AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressListBean.AddressBean addressBean) {
        this.addressBean = addressBean;
    }
}
