/*
 * Drives the follow button of one community row. setInfo must run on each bind before any click:
 * it stores the row's data, context and alias and registers this holder as the button's listener.
 * A click checks for a logged-in user id and opens login if there is none; otherwise it sends a
 * follow request for the alias. The response code says whether the item ended up followed or
 * unfollowed, and the result is written to the data object and, if the row still shows that
 * object, to the button.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.MyCommunityBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;

public class CommunityFollowViewHolder extends BaseViewHolder implements View.OnClickListener {

    private TextView tv_btn_follow;

    //0 取消关注  1 添加关注
    private String follow;
    private String alias;
    private MyCommunityBean.DataBean dataBean;

    private Context mContext;

    public CommunityFollowViewHolder(View itemView) {
        super(itemView);

        tv_btn_follow = itemView.findViewById(R.id.tv_btn_follow);
    }

    //设置默认数据
    public void setInfo(MyCommunityBean.DataBean dataBean, Context mContext) {

        // Replacing dataBean on every bind is what lets a pending response tell whether this row
        // has since been rebound to other data.
        this.dataBean = dataBean;
        this.mContext = mContext;

        alias = dataBean.getAlias();
        follow = dataBean.getIs_follow();

        tv_btn_follow.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_btn_follow:

                //关注社区
                followCommunity();

                break;

        }
    }

    //关注社区
    private void followCommunity() {

        // With no user id no request is sent; a toast is shown and the login screen opened
        // instead.
        String user_id = UserLoginInfo.getInstance().getUserId();
        if (TextUtils.isEmpty(user_id)) {

            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(mContext);
            return;
        }

        // Captured at click time so the response updates the item that was actually clicked, even
        // if the holder is rebound before the reply arrives.
        final MyCommunityBean.DataBean bean = dataBean;
        // Only user id and alias are sent, with no direction, so the response code, not local
        // state, decides between the follow and unfollow branches.
        CommunityModul.getInstance().followCommunity(user_id, alias)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    // Failures are dropped without feedback, so the button keeps its last state.
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {


                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {

                        if (baseBean != null && (baseBean.getCode() == DkwConstants.FOLLOW_SUCCESS || baseBean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS)) {

                            if (baseBean.getCode() == DkwConstants.FOLLOW_SUCCESS) {

                                //code 15 表示关注
                                // Writing back to the bean keeps the new state when the row is
                                // rebound after scrolling.
                                bean.setIs_follow("1");

                                // If the holder now shows a different item, its button belongs to
                                // that item and is left alone; the bean update above still gives
                                // the clicked item the right state on its next bind.
                                if (bean == dataBean) {
                                    follow = "1";
                                    tv_btn_follow.setText(R.string.gb_followed);
                                    //取消关注
                                    tv_btn_follow.setBackgroundResource(R.drawable.bg_circle_follow_true);
                                }

                                UmengEventManager
                                        .getInstance()
                                        .onUmengMultiEvent("community_game_follow", "follow", "用户关注游戏 - " + bean.getAlias());

                            } else if (baseBean.getCode() == DkwConstants.CANCEL_FOLLOW_SUCCESS) {

                                //code 16  表示取消关注
                                bean.setIs_follow("0");

                                if (bean == dataBean) {
                                    follow = "0";
                                    tv_btn_follow.setText(R.string.gb_follow);
                                    //点击关注
                                    tv_btn_follow.setBackgroundResource(R.drawable.bg_circle_follow_false);
                                }

                                UmengEventManager
                                        .getInstance()
                                        .onUmengMultiEvent("community_game_follow", "unfollow", "用户取关游戏 - " + bean.getAlias());
                            }
                        } else if (baseBean != null) {
                            // Any other code shows the server's message; a null response changes
                            // nothing.
                            ToastUtil.showToast(baseBean.getMessage());
                        }
                    }
                });
    }

}
