/*
 * Builds a centered dialog that shows the invitee's task list, the state of a recharge task and
 * two claimable rewards. The constructor finds the views, attaches the presenter and asks it for
 * data. The presenter answers through setList, setReward, setRewardUp and setTaskData. Each claim
 * button sends its own welfare type to the presenter, and setResult uses the type echoed back in
 * msg to mark the matching button as claimed. The presenter is attached before the first request
 * and detached when the dialog closes.
 */
package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.InviteeTaskAdapter;
import com.dranoren.dkwgames.bean.InviteeWelfareBean;
import com.dranoren.dkwgames.listener.DialogListener;
import com.dranoren.dkwgames.mvp.presenter.InviteeWelfareDialogPresenter;
import com.dranoren.dkwgames.mvp.view.InviteeWelfareDialogView;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.List;

/**
 * desc: 被邀请人福利
 */
public final class InviteeWelfareDialog {

    /** Welfare type claimed by the first button. */
    private static final String TYPE_REWARD = "1";
    /** Welfare type claimed by the second button, after the recharge task. */
    private static final String TYPE_REWARD_UP = "2";
    /** is_receiver value of a reward already claimed. */
    private static final String RECEIVED = "1";

    /**
     * Shows the invitee's tasks and two rewards, loaded when the dialog is built, and claims a
     * reward through its button. A successful claim marks that button claimed and tells the
     * listener, if there is one.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> implements InviteeWelfareDialogView {

        /**
         * Attached to the RecyclerView in the constructor, so setList only has to swap its rows.
         */
        private final InviteeTaskAdapter adapter = new InviteeTaskAdapter();
        private final InviteeWelfareDialogPresenter presenter = new InviteeWelfareDialogPresenter();
        private final DialogListener listener;
        private final Button btnGet;
        private final Button btnGet2;
        private final TextView tvKabi;
        private final TextView tvKabi2;
        private final TextView tvTotalRecharge;
        /**
         * Only shows whether the recharge task is done; setTaskData is the only thing that changes
         * it.
         */
        private final CheckBox cbTaskState;

        public Builder(Context context, DialogListener listener) {
            super(context);
            this.listener = listener;
            setContentView(R.layout.dialog_invitee_welfare);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.CENTER);

            RecyclerView rv = findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter);
            btnGet = findViewById(R.id.btn_get);
            btnGet2 = findViewById(R.id.btn_get2);
            tvKabi = findViewById(R.id.tv_kabi);
            tvKabi2 = findViewById(R.id.tv_kabi2);
            tvTotalRecharge = findViewById(R.id.tv_total_recharge);
            cbTaskState = findViewById(R.id.cb_task_state);
            // The user cannot tick the box, so its state always comes from the server status.
            cbTaskState.setClickable(false);

            // TYPE_REWARD is "1" and TYPE_REWARD_UP is "2"; the presenter reports the type back in
            // setResult, which uses it to pick the button to update.
            btnGet.setOnClickListener(v -> presenter.getInviteeWelfare(TYPE_REWARD));
            btnGet2.setOnClickListener(v -> presenter.getInviteeWelfare(TYPE_REWARD_UP));

            // Attach must come before getInviteeWelfareData so its callbacks have a view to reach;
            // the dismiss listener releases this builder again.
            presenter.attachView(this);
            addOnDismissListener(dialog -> presenter.detachView());
            presenter.getInviteeWelfareData();
        }

        @Override
        public void setList(List<InviteeWelfareBean.DataBean.TaskBean> list) {
            adapter.setList(list);
        }

        @Override
        public void setReward(String reward, String isReceiver) {
            tvKabi.setText(reward);
            // The constant comes first, so a null isReceiver counts as not received and leaves the
            // button enabled with 领取.
            setReceived(btnGet, RECEIVED.equals(isReceiver));
        }

        @Override
        public void setRewardUp(String reward, String isReceiver) {
            tvKabi2.setText(reward);
            setReceived(btnGet2, RECEIVED.equals(isReceiver));
        }

        @Override
        public void setTaskData(String des, String status) {
            tvTotalRecharge.setText(des);
            // Only status "1" ticks the box; any other value, including null, clears it.
            cbTaskState.setChecked("1".equals(status));
        }

        /**
         * msg is the welfare type that was claimed and the last argument its new is_receiver.
         */
        @Override
        public void setResult(boolean isSuccess, String msg, String missionName) {
            // A failed claim changes nothing here and shows no toast or listener call.
            if (!isSuccess) {
                return;
            }
            // Only "2" selects the second button; any other msg, including "1" or null, marks the
            // first one.
            setReceived(TYPE_REWARD_UP.equals(msg) ? btnGet2 : btnGet, true);
            ToastUtil.showToast("领取成功");
            if (listener != null) {
                listener.onConfirm(getDialog());
            }
        }

        /**
         * Works both ways: it also re-enables a button when the server reports it unclaimed.
         */
        private void setReceived(Button button, boolean received) {
            button.setEnabled(!received);
            button.setText(received ? "已领取" : "领取");
        }

        /**
         * This dialog shows no loading state, so both loading hooks do nothing.
         */
        @Override
        public void showLoading() {
        }

        @Override
        public void dimissLoading() {
        }

        /**
         * Screen sizes are not used by this view and are reported as 0.
         */
        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }
    }
}
