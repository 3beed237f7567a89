/*
 * Wraps the VP53Manager singleton in static helpers for the customer-service chat. init starts the
 * SDK with the app id and arg from Config and registers push once that succeeds. setChatUI hands
 * the app's colours and icons to the chat screen's config. startChatActivity first fills in the
 * visitor profile from UserLoginInfo through setMemberMsg, then opens the chat under the same arg.
 * quitService ends the service with either the caller's callback or one that only logs.
 */
package com.dranoren.dkwgames.kefu;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.LogUtil;
import com.example.weblibrary.Bean.TitleTheme;
import com.example.weblibrary.Bean.WebProphetMessage;
import com.example.weblibrary.CallBack.ChatActivityCallback;
import com.example.weblibrary.CallBack.InitCallback;
import com.example.weblibrary.CallBack.MessageCallback;
import com.example.weblibrary.CallBack.ServiceCallback;
import com.example.weblibrary.Manager.VP53Manager;

import java.util.ArrayList;

public class KefuUtils {


    /**
     * 53 客服初始化
     *
     * @param act Context
     */
    public static void init(Context act) {
        // The SDK version is logged before initSDK, so it appears even when initialisation fails.
        LogUtil.i(Config.TAG, "version name: " + VP53Manager.getInstance().getVersionName());
        VP53Manager.getInstance().initSDK(Config.appId, Config.arg, true, act, new InitCallback() {
            @Override
            public void onInitSuccess() {
                //注册推送
                VP53Manager.getInstance().registerPush("", "");
            }

            @Override
            public void onInitError(String errorMsg) {

            }
        });
    }

    /**
     * 加载聊天记录 条数
     * @param mess
     * @param messageCallback 回调
     */
    public static void loadChatList(String mess, MessageCallback messageCallback) {
        // Passes straight through to the SDK; results come back only through messageCallback.
        VP53Manager.getInstance().loadChatList(mess, messageCallback);
    }

    public static void setChatUI(Context act) {
        // Colours are resolved from the app resources through act, so act must be able to resolve
        // them; the chain ends in apply(), as the visitor chain in setMemberMsg does.
        VP53Manager.getInstance().getChatConfigManager()
                //客服聊天配置--设置状态栏颜色
                .setStatusBarColor(act.getResources().getColor(R.color.White))
                //设置导航栏返回按钮图片
                .setTitleBackImage(R.drawable.ic_arrow_back_20dp)
                //设置标题栏背景颜色
                .setTitleBackgroundColor(act.getResources().getColor(R.color.colorPrimary))
                //设置标题字体样式--黑色
                .setTitleTheme(TitleTheme.black)
                //设置标题栏阴影
                .setTitleElevationHeight(1)
                //设置系统提示样式背景颜色
                .setSystemTipsBackgroundColor(act.getResources().getColor(R.color.kefu_tips_background))
                //设置系统提示样式文字颜色
                .setSystemTipsTextColor(act.getResources().getColor(R.color.kefu_tips_text))
                //设置客户聊天气泡颜色
                .setRightChatBubbleBackgroundColor(act.getResources().getColor(R.color.gb_blue))
                //设置客户聊天气泡文字颜色
                .setRightChatTextColor(Color.WHITE)
                //设置客户聊天气泡圆角大小
                .setRightChatBubbleRadius(5.0)

                //设置客服聊天气泡颜色
                .setLeftChatBubbleBackgroundColor(act.getResources().getColor(R.color.light_gray))
                //设置客服聊天气泡字体颜色
                .setLeftChatTextColor(Color.BLACK)
                //设置客服聊天气泡圆角大小
                .setLeftChatBubbleRadius(5.0)

                //设置下拉刷新文案
                .setRefreshingHeaderText("下拉刷新")
                //设置下拉刷新字体颜色
                .setRefreshingHeaderTextColor(act.getResources().getColor(R.color.gb_blue))
                .apply();
    }

    /**
     * 开启 53 客服聊天
     *
     * @param act
     */
    public static void startChatActivity(Context act) {
        // Runs first so the visitor name is set before the chat opens; with no visitor id that
        // step is skipped and the chat still opens.
        setMemberMsg();

        // An empty list is passed, so no WebProphetMessage entries go to the chat screen.
        ArrayList<WebProphetMessage> list = new ArrayList<>();
        VP53Manager.getInstance().startChatActivity(Config.arg, "1", "人工客服", act, list, new ChatActivityCallback() {
            @Override
            public void onChatActivityFinished() {
                LogUtil.i(Config.TAG, "onChatActivityFinished");
            }
        });
    }

    /**
     * 退出 53 客服
     */
    public static void quitService(ServiceCallback serviceCallback) {
        // A null callback is replaced by one that logs success at info level and failure at error
        // level; any other callback is passed on unchanged, and that caller handles the result.
        if (serviceCallback == null) {
            VP53Manager.getInstance().quitService(new ServiceCallback() {
                @Override
                public void onQuitSuccess() {
                    LogUtil.i(Config.TAG, "53客服服务退出成功");
                }

                @Override
                public void onQuitFailed() {
                    LogUtil.e(Config.TAG, "53客服服务退出失败");
                }
            });
        } else {
            VP53Manager.getInstance().quitService(serviceCallback);
        }

    }

    public static void setMemberMsg() {
        String workId = UserLoginInfo.getInstance().getVisitorId();
        // TextUtils.isEmpty treats null and "" alike, so either one skips the whole visitor
        // config.
        if (!TextUtils.isEmpty(workId)) {
            // The online name joins nickname, affiliation cps id and user id: nickname Tom, cps id
            // 12 and user id 345 give Tom(12-345), and a null part appears as the text null. Every
            // other profile field is sent as an empty string.
            VP53Manager.getInstance().getVisitorConfigManager(Config.arg, workId)
                    //设置访客在线名称
                    .setCustomName(UserLoginInfo.getInstance().getNickName() + "(" + UserLoginInfo.getInstance().getAffiliation_cpsid() + "-" + UserLoginInfo.getInstance().getUserId() + ")")
                    // 设置访客电话
                    .setPhone("")
                    // 设置访客邮箱
                    .setEmail("")
                    // 设置访客QQ
                    .setQq("")
                    // 设置访客微信
                    .setWechat("")
                    // 设置访客留言
                    .setNotes("")
                    // 设置访客公司
                    .setCompany("")
                    // 设置访客地址
                    .setAddress("")
                    // 设置访客唯一识别ID
                    .setCustomId("")
                    // 设置访客自定义数据
                    .setCustomInfo("")
                    .apply();
        }
    }

}
