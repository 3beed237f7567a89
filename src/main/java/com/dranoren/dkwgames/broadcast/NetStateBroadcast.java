/*
 * Broadcast receiver that reacts to connectivity changes. It checks whether the active network has
 * a usable transport and pauses all downloads when it does not. It then stores the result in the
 * shared NetState singleton, has NetState notify its listeners, logs the state and calls an
 * optional callback. The check uses the application context rather than the context that delivered
 * the broadcast.
 */
package com.dranoren.dkwgames.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.callback.NetConnectCallback;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.net.NetState;
import com.dranoren.dkwgames.utils.LogUtil;

/**
 * 监听网络改变的广播
 */
public class NetStateBroadcast extends BroadcastReceiver {

    /**
     * Optional listener. It is null when the no-argument constructor is used, and then only
     * NetState is updated.
     */
    private NetConnectCallback netConnectCallback;

    public NetStateBroadcast() {
    }

    public NetStateBroadcast(NetConnectCallback netConnectCallback) {
        this.netConnectCallback = netConnectCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null){
            return;
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {//网络连接状态发生改变
            boolean connect = chackNetIsConnect();
            if(!connect){
                // Downloads are paused before NetState is updated and before its listeners are
                // notified.
                DownloadManage.getInstance().pauseAllDownload();
            }
            NetState.getInstance().setConnect(connect);
            NetState.getInstance().netStateChange();
            LogUtil.i("当前网络连接是否可用" + NetState.getInstance().isConnect());
            if(netConnectCallback != null){
                netConnectCallback.onNectChange();
            }
        }
    }

    /**
     * 检查活动网路是否可用
     */
    private boolean chackNetIsConnect() {
        Context context = LeaderApplication.getContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//M及以上版本的手机
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    // The network counts as connected only for Wi-Fi, cellular or Ethernet
                    // transports, so any other transport on the active network gives false.
                    return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            } else {//M以下网络
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    return networkInfo.isConnected();
                }
            }
        }
        // This is reached when the connectivity service is missing, or when the active network has
        // no capabilities or no network info.
        return false;
    }


}
