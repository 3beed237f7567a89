/*
 * Binds one row of invite-reward tiers and lets the user claim that reward. The adapter supplies
 * the button state, the tier bean and the inviter id. A click is acted on only when the state is
 * RECEVIE and both values are present; it then submits the claim through InviteModul. A successful
 * reply switches the row to RECEVIED and calls MyUtils.getAndSaveUserInfo, while any failure only
 * shows a toast.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.InviteBenefitsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.InviteModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

public class InviteFriendWelfareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Button states passed to setBtnState; only RECEVIE enables the button and lets onClick send a
     * claim.
     */
    public static final int RECEVIED = 1;
    public static final int RECEVIE = 2;
    public static final int NOT_ACHIEVED = 3;
    public TextView tv_pay_amount;
    public TextView tv_get_abi;
    public TextView tv_get_growth_value;
    public Button btn_state;
    private Context context;
    private int type;
    private InviteBenefitsBean.DataBean dataBean;
    private String inviterId;

    public InviteFriendWelfareViewHolder(View itemView) {
        super(itemView);
        tv_pay_amount = itemView.findViewById(R.id.tv_pay_amount);
        tv_get_abi = itemView.findViewById(R.id.tv_get_abi);
        tv_get_growth_value = itemView.findViewById(R.id.tv_get_growth_value);
        btn_state = itemView.findViewById(R.id.btn_state);
        btn_state.setOnClickListener(this);
        // The application context is used here only to look up the button strings.
        context = LeaderApplication.getContext();
    }

    public void setBtnState(int type) {
        // The state is stored even for a value outside the three constants; in that case the text
        // and the enabled flag stay as they were.
        this.type = type;
        switch (type) {
            case RECEVIED:
                btn_state.setText(context.getString(R.string.gb_received));
                btn_state.setEnabled(false);
                break;
            case RECEVIE:
                btn_state.setText(context.getString(R.string.gb_receive));
                btn_state.setEnabled(true);
                break;
            case NOT_ACHIEVED:
                btn_state.setText(context.getString(R.string.gb_not_achieved));
                btn_state.setEnabled(false);
                break;
        }
    }

    public void setDataBean(InviteBenefitsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    @Override
    public void onClick(View view) {
        if (type != RECEVIE) {
            return;
        }
        // Both values must have been supplied by the adapter beforehand; otherwise the click is
        // dropped without a request.
        if (dataBean == null || TextUtils.isEmpty(inviterId)) {
            return;
        }
        String memberId = UserLoginInfo.getInstance().getUserId();
        String id = dataBean.getId();
        InviteModul.getInstance().submitInviteBenefit(memberId, inviterId, id).retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main()).subscribe(new RxObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Only HttpConstants.RESULT_SUCCESS_15 counts as success; any other code shows the
                // server message after the failure text.
                if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                    // Switching to RECEVIED also disables the button, and any later click returns
                    // at the first check.
                    setBtnState(RECEVIED);
                    ToastUtil.showToast("领取成功");
                    MyUtils.getAndSaveUserInfo();
                } else {
                    ToastUtil.showToast("领取失败 " + bean.getMessage());
                }
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtil.showToast("领取失败");
            }
        });
    }
}
