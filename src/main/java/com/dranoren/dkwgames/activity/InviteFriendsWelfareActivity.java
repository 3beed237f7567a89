/*
 * Lists the benefits tied to one invited friend and lets the user claim them. The friend's
 * inviterId and name come from Intent extras, and each onResume reloads the list for that
 * inviterId. Tapping a claimable item's button stores the item in selectDataBean and asks the
 * presenter whether the user has an investment card; setIsInvest then claims at once or first
 * offers the card. submitInviteBenefitResult refreshes the list and user info and picks the
 * confirmation to show from isInvest.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.InviteFriendWelfareAdapter;
import com.dranoren.dkwgames.bean.InviteBenefitsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.InviteFriendsWelfarePresenter;
import com.dranoren.dkwgames.mvp.view.InviteFriendsWelfareView;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;

import java.util.List;

public class InviteFriendsWelfareActivity extends BaseActivity implements InviteFriendsWelfareView {
    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_friend_name;
    private RecyclerView rv_welfare;
    private LoadingDialog loadingDialog;
    private InviteFriendsWelfarePresenter presenter;
    private InviteFriendWelfareAdapter adapter;
    private String inviterId;
    /**
     * Set by setIsInvest and read by submitInviteBenefitResult to choose between the double-reward
     * dialog and a plain toast.
     */
    private boolean isInvest = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends_welfare;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tv_friend_name = findViewById(R.id.tv_friend_name);
        rv_welfare = findViewById(R.id.rv_welfare);
    }

    @Override
    public void initData() {

        tv_title.setText(getString(R.string.gb_click_get_welfare));

        presenter = new InviteFriendsWelfarePresenter();
        presenter.attachView(this);

        // A missing extra leaves inviterId null, and then every item tap skips the claim check
        // below.
        inviterId = getIntent().getStringExtra("inviterId");
        String mFriendName = getIntent().getStringExtra("friendName");
        tv_friend_name.setText(mFriendName);

        adapter = new InviteFriendWelfareAdapter();
        rv_welfare.setLayoutManager(new LinearLayoutManager(this));
        rv_welfare.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here also updates item states after the user returns from
        // WelfareCardActivity.
        if (presenter != null && adapter != null) {
            presenter.getInviteBenefits(inviterId);
        }

    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        // adapter is created in initData, so this must run after initData.
        adapter.addChildClickViewIds(R.id.btn_state);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InviteBenefitsBean.DataBean item = (InviteBenefitsBean.DataBean) adapter.getItem(position);
                // selectDataBean is set before the checks, so it always holds the last tapped row,
                // and setIsInvest reads it when the presenter answers. Only an item whose status
                // equals InviteFriendWelfareAdapter.RECEVIE, with a non-empty inviterId, starts
                // that request.
                selectDataBean = item;
                if (item != null && item.getStatus() == InviteFriendWelfareAdapter.RECEVIE && !TextUtils.isEmpty(inviterId)) {
                    //查看用户是否是投资卡用户
                    presenter.getUserIsInvest();
                }
            }
        });


    }


    /**
     * 判断是不是投资卡用户，
     * 投资卡用户直接领取，非投资卡用户弹窗提示去开通
     */
    @Override
    public void setIsInvest(String isInvest) {
        // Any value other than "1", including null, is treated as no investment card.
        if ("1".equals(isInvest)) {
            this.isInvest = true;
            getWelfare(selectDataBean.getId());
        } else {
            this.isInvest = false;
            showOpenWelfareDialog(selectDataBean.getId());
        }
    }

    @Override
    public void submitInviteBenefitResult(boolean isSuccess, String msg) {
        // On success the list is reloaded so the claimed item's state updates, and user info is
        // reloaded too. On failure only the message is shown.
        if (isSuccess) {
            presenter.getInviteBenefits(inviterId);
            if (isInvest) {
                showDoubleWelfareDialog(msg);
            } else {
                ToastUtil.showToast("领取成功");
            }
            //刷新个人中心
            MyUtils.getAndSaveUserInfo();
        } else {
            ToastUtil.showToast(msg);
        }
    }

    private void showOpenWelfareDialog(String id) {
        // Confirm opens WelfareCardActivity without claiming. The cancel button, labelled as a
        // direct claim, claims at once while isInvest is still false, so a success shows the plain
        // toast.
        new MessageDialog.Builder(this, R.layout.dialog_common_reverse, R.layout.message_dialog_center)
                .setTitle("奖励领取")
                .setMessage("是否开通投资卡领取双倍奖励")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        //去开通
                        startActivity(new Intent(InviteFriendsWelfareActivity.this, WelfareCardActivity.class));

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        //直接领取
                        getWelfare(id);

                    }
                })
                .setCancel("直接领取")
                .setConfirm("去开通")
                .setAnimStyle(R.style.ScaleAnimStyle)
                .show();
    }

    private void showDoubleWelfareDialog(String welfare) {
        // The msg passed to submitInviteBenefitResult is inserted into HTML inside a colored span.
        new MessageDialog.Builder(this, R.layout.dialog_common_reverse, R.layout.message_dialog_center)
                .setTitle("领取成功")
                .setMessage(Html.fromHtml("由于您是投资卡用户，获得双倍奖励：<span style='color:#FF3B50;'>" + welfare + "</span>"))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setConfirm("确认")
                .setCancel("")
                .show();
    }


    private void getWelfare(String id) {
        // The result of this claim comes back through submitInviteBenefitResult.
        String userId = UserLoginInfo.getInstance().getUserId();
        //权益领取
        presenter.submitInviteBenefit(userId, inviterId, id);
    }

    private InviteBenefitsBean.DataBean selectDataBean;

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void setList(List<InviteBenefitsBean.DataBean> list) {
        // Each response replaces the adapter's whole list.
        adapter.setList(list);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

}
