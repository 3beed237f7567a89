/*
 * Lists reward tiers for inviting friends, each with a title, a gift text and a state button whose
 * label and enabled flag follow the tier's status.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.InviteBenefitsBean;

public class InviteFriendWelfareAdapter extends BaseQuickAdapter<InviteBenefitsBean.DataBean, BaseViewHolder> {

    /**
     * Status codes matched against getStatus; only RECEVIE leaves the button enabled.
     */
    public static final int RECEVIED =1;//  1:已领取
    public static final int RECEVIE=2;//   2:待领取
    public static final int NOT_ACHIEVED =3;//未达成
    public InviteFriendWelfareAdapter() {
        super(R.layout.item_invite_feiend_welfare);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteBenefitsBean.DataBean dataBean) {
        holder.setText(R.id.tv_pay_amount,dataBean.getTitle());
        holder.setText(R.id.tv_get_abi,dataBean.getGift());
        // An unknown status leaves the button's text and enabled flag as the recycled holder last
        // had them.
        switch (dataBean.getStatus()){
            case RECEVIE:
                holder.setText(R.id.btn_state,getContext().getString(R.string.gb_receive));
                holder.setEnabled(R.id.btn_state,true);
                break;
            case NOT_ACHIEVED:
                holder.setText(R.id.btn_state,getContext().getString(R.string.gb_not_achieved));
                holder.setEnabled(R.id.btn_state,false);
                break;
            case RECEVIED:
                holder.setText(R.id.btn_state,getContext().getString(R.string.gb_received));
                holder.setEnabled(R.id.btn_state,false);
                break;
        }
    }
}
