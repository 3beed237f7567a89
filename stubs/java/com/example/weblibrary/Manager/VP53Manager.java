// Stand-in for the 53KF customer-service module (com.example.weblibrary, not published; its chat
// service cannot be reached from these machines): the module's entry point. It keeps the settings it is given, but the service cannot be reached:
// starting and signing in report an error, no chat screen opens (a toast says so) and no message
// arrives.
package com.example.weblibrary.Manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.weblibrary.Bean.WebProphetMessage;
import com.example.weblibrary.CallBack.ChatActivityCallback;
import com.example.weblibrary.CallBack.InitCallback;
import com.example.weblibrary.CallBack.LoginCallback;
import com.example.weblibrary.CallBack.MessageCallback;
import com.example.weblibrary.CallBack.ServiceCallback;

import java.util.ArrayList;

public final class VP53Manager {

    private static final String UNAVAILABLE = "53客服服务不可用";
    private static final VP53Manager INSTANCE = new VP53Manager();

    private final Handler main = new Handler(Looper.getMainLooper());
    ChatConfigManager chatConfig = new ChatConfigManager();
    VisitorConfigManager visitorConfig;

    private VP53Manager() {
    }

    public static VP53Manager getInstance() {
        return INSTANCE;
    }

    public String getVersionName() {
        return "stand-in";
    }

    public void initSDK(String appId, String arg, boolean debug, Context context, InitCallback callback) {
        main.post(() -> callback.onInitError(UNAVAILABLE));
    }

    public void registerPush(String token, String platform) {
    }

    public void loginService(String visitorId, LoginCallback callback) {
        main.post(() -> callback.onLoginError(UNAVAILABLE));
    }

    /** No service, so no chat history and no message to report. */
    public void loadChatList(String visitorId, MessageCallback callback) {
    }

    public ChatConfigManager getChatConfigManager() {
        return new ChatConfigManager();
    }

    public VisitorConfigManager getVisitorConfigManager(String arg, String workId) {
        return new VisitorConfigManager(arg, workId);
    }

    public void startChatActivity(String arg, String type, String title, Context context,
                                  ArrayList<WebProphetMessage> messages, ChatActivityCallback callback) {
        Toast.makeText(context, UNAVAILABLE, Toast.LENGTH_SHORT).show();
        main.post(callback::onChatActivityFinished);
    }

    public void quitService(ServiceCallback callback) {
        visitorConfig = null;
        main.post(callback::onQuitSuccess);
    }
}
