/*
 * Logs the current visitor into a chat SDK through VP53Manager and relays its chat events to the
 * rest of the app. The constructor sets up the chat UI and starts the login; the SDK's
 * load-finished and login-success callbacks can both trigger loadChatList, coordinated by the
 * isLoadFinish flag, with this object passed in as the MessageCallback. The new-message and
 * unread-cleared callbacks update the unread count in UserLoginInfo, refresh the floating ball and
 * post a KefuEvent on RxBus.
 */
package com.dranoren.dkwgames.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dranoren.dkwgames.bean.event.KefuEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.kefu.Config;
import com.dranoren.dkwgames.kefu.KefuUtils;
import com.dranoren.dkwgames.kefu.LastMsg;
import com.dranoren.dkwgames.manage.FloatBallManager;
import com.example.weblibrary.CallBack.LoginCallback;
import com.example.weblibrary.CallBack.MessageCallback;
import com.example.weblibrary.Manager.VP53Manager;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

public class KefuHelper implements MessageCallback{

    Context context;
    MyUtils.Consumer<String> consumerLoginSuccess;
    /**
     * Set when the SDK finished loading while no visitor id was stored yet, so onLoginSuccess
     * knows it must load the chat list itself.
     */
    boolean isLoadFinish = false;

    public KefuHelper(Context context, MyUtils.Consumer<String> consumerLoginSuccess) {
        this.context = context;
        this.consumerLoginSuccess = consumerLoginSuccess;

        KefuUtils.setChatUI(context);
        loginService(context);
    }

    @Override
    public void onNewMessage(String jsonMessage) {

        LogUtil.i("53kf_library", "新消息: " + jsonMessage);
        // The message JSON is parsed only for its unread total; the raw JSON string is passed on
        // unchanged to the floating ball and the event bus.
        LastMsg lastMsg = new Gson().fromJson(jsonMessage, LastMsg.class);
        UserLoginInfo.getInstance().setUnReadCount(lastMsg.getUnreadTotalNum());
        FloatBallManager.getInstance().setFloatView(jsonMessage);
        RxBus.get().post(new KefuEvent(jsonMessage));
    }

    @Override
    public void onUnreadMessageClear(String jsonMessage) {

        LogUtil.i("53kf_library", "未读消息清空: " + jsonMessage);
        UserLoginInfo.getInstance().setUnReadCount(0);
        // The Config.CLEAR_53KF_MSG constant is sent in place of message JSON, so the floating
        // ball and KefuEvent subscribers receive a marker for the cleared state.
        FloatBallManager.getInstance().setFloatView(Config.CLEAR_53KF_MSG);
        RxBus.get().post(new KefuEvent(Config.CLEAR_53KF_MSG));
    }

    private void loginService(Context context) {

        String visitorId = UserLoginInfo.getInstance().getVisitorId();
        LogUtil.i("53kf_library", "LoginService: " + visitorId + " | dkw_userId: " + UserLoginInfo.getInstance().getUserId());
        VP53Manager.getInstance().loginService(visitorId, new LoginCallback() {

            @Override
            public void onLoadFinish() {
                LogUtil.i("53kf_library", "onLoadFinish");
                // The visitor id is read again here rather than reused from the outer call, since
                // it may have been stored in the meantime; when it is still empty, loading waits
                // for onLoginSuccess.
                String visitorId = UserLoginInfo.getInstance().getVisitorId();
                if(!TextUtils.isEmpty(visitorId)){
                    KefuUtils.loadChatList(visitorId, KefuHelper.this);
                }else {
                    isLoadFinish = true;
                }
            }

            @Override
            public void onLoginSuccess(String visitorId) {

                LogUtil.i("53kf_library", "登录服务成功 visitorId: "+visitorId);
                if (visitorId != null && !visitorId.isEmpty()) {

                    // The caller's consumer receives the new visitor id first; the chat list is
                    // loaded here only if onLoadFinish already ran without an id.
                    consumerLoginSuccess.accept(visitorId);

                    if(isLoadFinish) {
                        KefuUtils.loadChatList(visitorId, KefuHelper.this);
                    }
                }
            }

            @Override
            public void onLoginError(String errorMsg) {
                LogUtil.i("53kf_library", "登录服务失败: " + errorMsg);
                // Login errors are shown to the user as a short toast carrying the SDK's error
                // message.
                Toast.makeText(context, "登录服务失败- " + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
