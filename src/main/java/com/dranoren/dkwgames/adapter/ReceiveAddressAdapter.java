/*
 * Binds one saved delivery address per row: phone, name, a region line built from province, city
 * and district, the street address, an optional tag, and a divider.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.AddressListBean;

public class ReceiveAddressAdapter extends BaseQuickAdapter<AddressListBean.AddressBean, BaseViewHolder> {

    public ReceiveAddressAdapter() {
        super(R.layout.item_receive_address);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressListBean.AddressBean addressBean) {
        baseViewHolder.setText(R.id.tv_phone, addressBean.getPhone());
        baseViewHolder.setText(R.id.tv_name, addressBean.getName());
        // The three parts are joined with no separator, and any null part appears as the text
        // "null".
        baseViewHolder.setText(R.id.tv_address_first, addressBean.getProvince() + addressBean.getCity() + addressBean.getDistrict());
        baseViewHolder.setText(R.id.tv_address_second, addressBean.getAddress());
        // Both branches are needed because holders are recycled: a non-empty tag sets the text and
        // shows the view, while a null or empty tag removes the view from layout.
        if(!TextUtils.isEmpty(addressBean.getTag())) {
            baseViewHolder.setText(R.id.tv_address_tag, addressBean.getTag());
            baseViewHolder.setVisible(R.id.tv_address_tag, true);
        }else{
            baseViewHolder.setGone(R.id.tv_address_tag, true);
        }
        // The divider is shown on every row.
        baseViewHolder.setVisible(R.id.v_divider,true);
    }
}
