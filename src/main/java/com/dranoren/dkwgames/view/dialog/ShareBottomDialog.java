/*
 * Builds a bottom share sheet driven by a map of share strings: shareTitle, shareDescription,
 * shareWebUrl, gameAlias and shareIcon. The two WeChat entries send title, description, URL and
 * icon to a chat or the timeline through WXAPIManage. Copy-link puts shareWebUrl on the clipboard,
 * and the poster entry, visible only when a post bean is given, opens the poster screen. Share and
 * copy also report to the server when a game alias or post id is present, and log an analytics
 * event. Every click on one of the four entries ends by dismissing the sheet.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.CommunityModul;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.wx.WXAPIManage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.HashMap;

/**
 *    desc   : 分享dialog
 */
public final class ShareBottomDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {
        private HashMap<String, String> shareMap;
        /**
         * Optional; null keeps the poster entry hidden and skips the post click report.
         */
        private CommunityPostsDetailBean.DataBean postsDetailBean;

        public Builder(Activity activity, HashMap<String,String> shareMap) {
            // Form for shares without a post, so the poster entry stays hidden.
            this(activity,shareMap,null);
        }
        public Builder(Activity activity, HashMap<String,String> shareMap,CommunityPostsDetailBean.DataBean postsDetailBean) {
            super(activity);

            setContentView(R.layout.layout_game_share_window);

            setAnimStyle(R.style.BottomAnimStyle);

            this.shareMap = shareMap;
            this.postsDetailBean = postsDetailBean;

            initListener();

            if(postsDetailBean!=null){
                initSharePosterView();
            }

        }

        //分享海报入口
        private void initSharePosterView() {
            findViewById(R.id.ll_share_poster).setVisibility(View.VISIBLE);
        }

        public void initListener() {
            findViewById(R.id.ll_share_wx_friend).setOnClickListener(this);
            findViewById(R.id.ll_share_wx_friend_circle).setOnClickListener(this);
            // The poster entry gets a listener even while hidden; it can only be clicked once
            // initSharePosterView has shown it.
            findViewById(R.id.ll_share_poster).setOnClickListener(this);
            findViewById(R.id.ll_share_copy_link).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Read before branching because both the WeChat and copy-link paths pass it to
            // postsClick.
            String user_id = UserLoginInfo.getInstance().getUserId();
            int i = v.getId();
            if (i == R.id.ll_share_wx_friend || i == R.id.ll_share_wx_friend_circle) {
                // 1：朋友圈，0：微信好友
                int share_friend = v.getId() == R.id.ll_share_wx_friend_circle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                String title = shareMap.get("shareTitle");
                String content = shareMap.get("shareDescription");
                String url = shareMap.get("shareWebUrl");
                String gameAlias = shareMap.get("gameAlias");
                String shareIcon = shareMap.get("shareIcon");
                // The share record is sent only when a game alias is present; its result is only
                // logged and does not hold back the WeChat share that follows.
                if(!TextUtils.isEmpty(gameAlias)){//游戏详情分享链接
                    String userName = UserLoginInfo.getInstance().getUser_name();
                    GameInfoModul.getInstance().shareRecord(gameAlias, userName)
                            .compose(RxSchedulers.observableIO2Main())
                            .subscribe(new MyRxObserver<BaseBean>() {
                                @Override
                                public void onSuccess(BaseBean baseBean) {
                                    LogUtil.e("分享成功："+gameAlias);
                                }
                                @Override
                                public void onError(Throwable t, ExceptionHandle.ResponeThrowable responeThrowable) {
                                    LogUtil.e("分享失败："+gameAlias);
                                }
                            });
                }
                postsClick(user_id);
                // Missing map keys reach WXAPIManage as null.
                WXAPIManage.getInstance().shareToWX(shareIcon,title, content,url, share_friend);
                String shareType = v.getId() == R.id.ll_share_wx_friend_circle ? "分享到朋友圈" : "分享给微信好友";
                UmengEventManager.getInstance().onUmengMultiEvent("share_event","share_type",shareType);
            }
            else if(v.getId() == R.id.ll_share_copy_link){//复制链接
                String shareWebUrl = shareMap.get("shareWebUrl");
                // A missing shareWebUrl is passed to the clipboard helper as null.
                StringUtils.copyStrToClipboard(shareWebUrl);
                ToastUtil.showToast("复制成功，快去分享吧。");
                postsClick(user_id);
                UmengEventManager.getInstance().onUmengMultiEvent("share_event","share_type","复制分享链接");
            }
            else if(v.getId() == R.id.ll_share_poster){//分享图片
                // The entry is visible only when a post bean was given to the constructor, so a
                // visible entry comes with a non-null bean.
                ActivityRouteUtils.gotoPostsDetailPosterShareActivity(getContext(),postsDetailBean);
            }
            // Reached for every click on the four entries, including the poster path, so the sheet
            // always closes after a choice.
            dismiss();
        }

        @Override
        public Builder setGravity(int gravity) {
            // Centered placements switch to ScaleAnimStyle instead of the BottomAnimStyle set in
            // the constructor; other gravities keep the constructor's style.
            if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_VERTICAL) {
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
        }

        private void postsClick(String user_id){
            // Only posts with a non-empty pid are reported, and both success and failure are
            // ignored.
            if(postsDetailBean!=null && !TextUtils.isEmpty(postsDetailBean.getPid())){
                CommunityModul.getInstance().communityPostsClick(user_id,postsDetailBean.getPid())
                        .compose(RxSchedulers.observableIO2Main())
                        .subscribe(new MyRxObserver<BaseBean>(){

                            @Override
                            public void onSuccess(BaseBean baseBean) {

                            }

                            @Override
                            public void onError(Throwable t, ExceptionHandle.ResponeThrowable responeThrowable) {

                            }
                        });
            }
        }
    }
}
