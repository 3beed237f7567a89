/*
 * Tracks game APK downloads as one shared instance. startDownload creates a DownloadTask that
 * reports back through the two DownloadCallBack methods. Those methods record the latest
 * GameDownloadInfo per alias, pass the event to every registered observer and refresh a single
 * ongoing notification. Two alias-keyed maps are kept: download info, which survives pauses, and
 * tasks, which hold only downloads that are not paused, finished or failed. The notification text
 * lives in shared fields that state handling and getDownloadCount write and showNotify reads. The
 * click entry points check login and the installed or downloaded state, then open, install, start,
 * pause or resume.
 */
package com.dranoren.dkwgames.manage;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.DownloadManageActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.service.task.DownloadTask;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.NotificationUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.PermissionDialog;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DownloadManage implements DownloadCallBack {
    /**
     * 静态的一个代表自身的对象
     */
    private static volatile DownloadManage downloadManage = null;

    /**
     * 通知相关
     */
    private static final int NOTIFY_ID = 0;
    /**
     * Title and text for the download notification. onDownloadStateChange and getDownloadCount
     * write them, and the builder lambda in showNotify reads them, so they must be set before
     * showNotify runs.
     */
    String contentTitle = "";
    String contentText = "";

    /**
     * 下载通知数量
     */
    int downloadCount;

    /**
     * 下载观察者列表
     */
    public CopyOnWriteArrayList<DownloadCallBack> mCallBacks = new CopyOnWriteArrayList<>();

    /**
     * 下载信息列表 key:别名 value:下载信息
     */
    public HashMap<String, GameDownloadInfo> downloadInfoHashMap = new HashMap<>();

    /**
     * 下载任务列表 key:别名 value:下载任务
     */
    public HashMap<String, DownloadTask> downloadTaskHashMap = new HashMap<>();

    /**
     * 创建一个方法返回这个对象
     */
    public static DownloadManage getInstance() {
        // The unsynchronized check skips the lock once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (downloadManage == null) {
            synchronized (DownloadManage.class) {
                if (downloadManage == null) {
                    downloadManage = new DownloadManage();
                }
            }
        }
        return downloadManage;
    }

    /**
     * 单例模式的私有构造方法
     */
    private DownloadManage() {
    }

    /**
     * 设置下载回调
     */
    public void setDownloadCallback(DownloadCallBack downloadCallBack) {
        // Duplicate registrations are ignored, so each observer receives an event once per
        // dispatch.
        if (mCallBacks != null && !mCallBacks.contains(downloadCallBack)) {
            mCallBacks.add(downloadCallBack);
        }

    }

    /**
     * 删除下载回调
     */
    public void removeDownloadCallback(DownloadCallBack downloadCallBack) {
        if (mCallBacks != null && mCallBacks.contains(downloadCallBack)) {
            mCallBacks.remove(downloadCallBack);
        }
    }

    /**
     * 删除所有回调
     */
    public void removeAllDownloadCallback() {
        mCallBacks.clear();
    }

    /**
     * 下载状态改变
     */
    @Override
    public void onDownloadStateChange(GameDownloadInfo downloadInfo) {
        // Stored before the switch and before counting, so getDownloadCount sees this new state.
        // On success or failure, removeDowmload drops the entry again straight after.
        downloadInfoHashMap.put(downloadInfo.getAlias(), downloadInfo);
        switch (downloadInfo.getState()) {
            case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                LogUtil.d(downloadInfo.getAlias() + " 下载成功");
                // A finished download leaves both maps, so it no longer counts as active. Nothing
                // here deletes its APK file, which stays on disk for installing.
                removeDowmload(downloadInfo.getAlias());
                break;
            case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                LogUtil.d(downloadInfo.getAlias() + " 下载失败");
                removeDowmload(downloadInfo.getAlias());
                // A failed download also deletes its file, named from alias and version as in
                // deleteDownloadFile.
                deleteDownloadFile(downloadInfo.getAlias(), downloadInfo.getVersionName());
                break;
            default:
                break;
        }

        // Observers are told only after the maps are updated. Iterating the copy-on-write list
        // tolerates observers adding or removing themselves during the callback.
        for (DownloadCallBack callBack : mCallBacks) {
            if (callBack != null) {
                callBack.onDownloadStateChange(downloadInfo);
            }
        }

        // Example: with three infos in the downloading state, the title becomes "3个任务正在下载". With
        // exactly one, getDownloadCount has already set the title to that game's name. With none,
        // the notification is cancelled.
        downloadCount = getDownloadCount();
        if (downloadCount > 1) {
            contentTitle = downloadCount + "个任务正在下载";
            contentText = "点击查看";
        } else if (downloadCount == 1) {
            if (downloadInfo.getState() == GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING) {
                contentTitle = downloadInfo.getGameName();
            }
            contentText = "";
        } else {
            NotificationUtils.cancel(NOTIFY_ID);
        }
        // Progress of the info that triggered this event; the bar is drawn only when exactly one
        // download is active.
        showNotify(downloadInfo.getProgress());
    }

    /**
     * 显示通知栏
     */
    private void showNotify(int progress) {
        // A count of zero cancels instead of posting, so a paused, finished or failed last
        // download removes the notification.
        if (downloadCount > 0) {
            NotificationUtils.ChannelConfig config = NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG;
            // Clears the sound on the shared default channel config object before each post.
            config.setSound(null, null);
            NotificationUtils.notify(NOTIFY_ID, config, builder -> {
                Intent intent = new Intent(LeaderApplication.getContext(), DownloadManageActivity.class);
                intent.putExtra("id", 0);
                PendingIntent pendingIntent;
                // Android 12 and later require a PendingIntent to declare its mutability, so
                // FLAG_IMMUTABLE is used there and FLAG_UPDATE_CURRENT on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(LeaderApplication.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(LeaderApplication.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                builder.setSmallIcon(R.mipmap.icon_gamebox)
                        .setContentTitle(contentTitle)
                        .setContentText(contentText)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(false);
                // A determinate bar out of 100 appears only for a single download; with several,
                // the title reports the count instead.
                if (downloadCount == 1) {
                    builder.setProgress(100, progress, false);
                }

            });
        } else {
            NotificationUtils.cancel(NOTIFY_ID);
        }
    }

    /**
     * 下载进度发生改变
     */
    @Override
    public void onDownloadProgressChange(GameDownloadInfo downloadInfo) {
        // Unlike state changes, progress does not recompute downloadCount. showNotify uses the
        // count left by the last state change, pause or click.
        downloadInfoHashMap.put(downloadInfo.getAlias(), downloadInfo);

        for (DownloadCallBack callBack : mCallBacks) {
            if (callBack != null) {
                callBack.onDownloadProgressChange(downloadInfo);
            }
        }
        showNotify(downloadInfo.getProgress());
    }

    /**
     * 开始下载
     */
    public void startDownload(GameInfo gameInfo) {
        // Rejects a null game, an alias that already has a task and an empty URL, all with the
        // same toast. The task check keeps a running download from being started twice.
        if (gameInfo != null && downloadTaskHashMap.get(gameInfo.getAlias()) == null
                && !TextUtils.isEmpty(gameInfo.getDownloadUrl())) {
            GameDownloadInfo downloadInfo = GameDownloadInfo.copyInfo(gameInfo);
            downloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING);
            // The manager is the task's callback, so the task's progress and state reports come
            // back through onDownloadProgressChange and onDownloadStateChange.
            DownloadTask downloadTask = new DownloadTask(downloadInfo, this);
            downloadTask.startDownload();
            downloadTaskHashMap.put(gameInfo.getAlias(), downloadTask);
            downloadInfoHashMap.put(gameInfo.getAlias(), downloadInfo);
            // Dispatched directly so observers and the notification see the downloading state at
            // once.
            onDownloadStateChange(downloadInfo);
        } else {
            ToastUtil.showToast("下载失败");
        }
    }

    /**
     * 暂停下载
     */
    public void pauseDownload(String alias) {
        LogUtil.d("暂停下载 别名：" + alias);
        // Linear scan for a key equal to alias. The loop breaks right after removing that key, so
        // the map is not changed while iteration continues.
        for (String key : downloadTaskHashMap.keySet()) {
            if (key.equals(alias)) {
                DownloadTask task = downloadTaskHashMap.get(key);
                if (task != null) {
                    task.pauseDowload();
                }
                GameDownloadInfo downloadInfo = downloadInfoHashMap.get(key);
                if (downloadInfo != null) {
                    // The info stays in its map with state PAUSE, so the item still shows as
                    // paused. The task is removed below so that a later startDownload is not
                    // rejected as a duplicate.
                    downloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_PAUSE);
                    onDownloadStateChange(downloadInfo);
                }
                downloadTaskHashMap.remove(alias);
                break;
            }
        }
        // Refreshes the cached count; onDownloadStateChange has already done so when an info was
        // found.
        downloadCount = getDownloadCount();
    }

    /**
     * 暂停全部下载
     */
    public void pauseAllDownload() {
        // Each task is paused and its info marked PAUSE and dispatched. The task map is cleared
        // only after the loop, not during iteration.
        for (String key : downloadTaskHashMap.keySet()) {
            DownloadTask task = downloadTaskHashMap.get(key);
            if (task != null) {
                task.pauseDowload();
            }
            GameDownloadInfo downloadInfo = downloadInfoHashMap.get(key);
            if (downloadInfo != null) {
                downloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_PAUSE);
            }
            onDownloadStateChange(downloadInfo);
        }
        downloadTaskHashMap.clear();
    }

    /**
     * 获取正在下载的任务数量
     */
    public int getDownloadCount() {
        // Counts infos in the downloading state and keeps the last one seen. Example: A
        // downloading and B paused gives 1; as a side effect the notification title becomes A's
        // game name and the text is emptied.
        int count = 0;
        GameDownloadInfo downloadInfo = null;
        for (GameDownloadInfo value : downloadInfoHashMap.values()) {
            if (value.getState() == GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING) {
                count++;
                downloadInfo = value;
            }
        }
        if (count == 1) {
            contentTitle = downloadInfo.getGameName();
            contentText = "";
        }
        return count;
    }

    /**
     * 删除下载任务
     */
    public void removeDowmload(String alias) {
        // Removes the info and, when a task exists, runs its removeTask before dropping it, so the
        // alias stops counting as active.
        if (downloadInfoHashMap.get(alias) != null) {
            downloadInfoHashMap.remove(alias);
        }
        if (downloadTaskHashMap.get(alias) != null) {
            downloadTaskHashMap.get(alias).removeTask();
            downloadTaskHashMap.remove(alias);
        }
    }

    /**
     * 删除下载文件
     */
    public void deleteDownloadFile(String alias, String versionName) {
        // The file name is the alias followed directly by the version name. Example: alias "abc"
        // and version "1.2" give abc1.2.apk in the download directory. The boolean result of
        // delete is not checked.
        File file = new File(FileUtils.getDownloadPath(), alias + versionName + ".apk");
        file.delete();
    }

    /**
     * 设置下载列表
     */
    public void setDownloadInfoHashMap(HashMap<String, GameDownloadInfo> downloadInfoHashMap) {
        // Replaces the map itself, so later state and progress events write into the passed map.
        // The log line needs it to be non-null.
        this.downloadInfoHashMap = downloadInfoHashMap;
        LogUtil.d("设置下载信息 ：" + downloadInfoHashMap.toString());
    }

    /**
     * 获取下载信息列表
     */
    public HashMap<String, GameDownloadInfo> getDownloadInfoHashMap() {
        // Returns the live map, not a copy, so callers see manager state and can change it.
        return downloadInfoHashMap;
    }

    /**
     * 获取指定的下载信息
     *
     * @param alias 游戏别名
     */
    public GameDownloadInfo getDownloadInfoByAlias(String alias) {
        if (downloadInfoHashMap != null) {
            return downloadInfoHashMap.get(alias);
        }
        return null;
    }

    /**
     * 删除指定的下载信息
     *
     * @param alias 游戏别名
     */
    public void removeDownloadInfoByAlias(String alias) {
        if (downloadInfoHashMap != null) {
            downloadInfoHashMap.remove(alias);
        }
    }

    PermissionDialog.Builder dialog;


    /**
     * 下载按钮点击监听
     */
    public void downloadOnClick(Context context, GameInfo gameInfo, GameDownloadInfo downloadInfo) {

        // When the user is not logged in, a toast is shown and the login screen opens; nothing is
        // downloaded.
        if (UserLoginInfo.getInstance().isLoginState()) {
            downloadOnClickAfterPermissions(context, gameInfo, downloadInfo);
        } else {
            ToastUtil.showLongToast(context.getResources().getString(R.string.gb_download_not_login));
            LoginActivity.gotoLoginActivity(context);
            return;
        }

    }

    /**
     * 下载
     *
     * @param gameInfo     游戏信息
     * @param downloadInfo 下载信息
     * @param context      上下文
     */
    private void downloadOnClickAfterPermissions(Context context, GameInfo gameInfo, GameDownloadInfo downloadInfo) {
        String clickType = "";
        // There is nothing to act on without game info, and no analytics event is sent in that
        // case.
        if (gameInfo == null) {
            LogUtil.e("----------游戏下载信息为空----------");
            return;
        }

        // For installed apps the action depends on the GameInfo state. Otherwise an APK that is
        // already downloaded is installed before any new download is considered.
        if (MyAppUtils.apkIsInsertByPackage(gameInfo.getPackageName())) {
            //游戏已经安装
            if (gameInfo.getState() == GameInfo.DOWNLOAD_STATE_OPEN) {
                clickType = "打开";
                //游戏可以打开状态时，直接打开游戏
                MyAppUtils.openGame(gameInfo.getPackageName());
            } else if (gameInfo.getState() == GameInfo.DOWNLOAD_STATE_UPDATA) {
                //更新下载
                ApkInstallUpdataManage.getInstance().removeUpdataGameInfo(gameInfo.getAlias());
                // A finished earlier download would make gameDownload install the old APK. Marking
                // it UPDATA makes gameDownload start a fresh download instead.
                if (downloadInfo != null && downloadInfo.getState() == GameDownloadInfo.DOWNLOAD_STATE_SUCCESS) {
                    downloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_UPDATA);
                }
                clickType = gameDownload(context, gameInfo, downloadInfo);
            } else {
                //其他状态时，则开始下载
                clickType = gameDownload(context, gameInfo, downloadInfo);
            }
        } else {
            //游戏未安装
            if (MyAppUtils.apkIsExist(gameInfo.getAlias() + gameInfo.getVersionName())) {
                //apk文件已下载完成，则安装游戏
                LogUtil.d("需要安装应用");
                // The file checked above matches the one passed to insertApk: alias plus version
                // name.
                clickType = "安装";
                MyAppUtils.insertApk(FileUtils.getDownloadPath(), gameInfo.getAlias() + gameInfo.getVersionName());
            } else {
                //apk文件未下载完成，则下载游戏
                clickType = gameDownload(context, gameInfo, downloadInfo);
            }
        }
        // Recomputed because the chosen action may have started or paused a download. The
        // click-type label, empty if no action was taken, goes into the analytics event.
        downloadCount = getDownloadCount();
        String finalClickType = clickType;
        UmengEventManager.getInstance().onUmengEventObject("download-open-insert_click", "游戏下载(打开/安装)按钮点击事件 " + gameInfo.getGameName() + " 点击类型：" + finalClickType);
    }

    /**
     * 游戏下载
     */
    private String gameDownload(Context context, GameInfo gameInfo, GameDownloadInfo downloadInfo) {
        // Repeats the login check; when it fails, an empty label is returned.
        if (!UserLoginInfo.getInstance().isLoginState()){
            ToastUtil.showLongToast(context.getResources().getString(R.string.gb_download_not_login));
            LoginActivity.gotoLoginActivity(context);
            return "";
        }
        String clickType = "";
        // No info yet means the game has no download record, so a new download starts.
        if (downloadInfo == null) {
            DownloadManage.getInstance().startDownload(gameInfo);//开始下载
            clickType = "下载";

        } else {
            // Maps the current state to the next action. Downloading pauses; paused, failed and
            // update states start again; success installs the file. Any other state does nothing
            // and returns an empty label.
            switch (downloadInfo.getState()) {
                case GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING:
                    DownloadManage.getInstance().pauseDownload(gameInfo.getAlias());//暂停下载
                    clickType = "暂停下载";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_PAUSE:
                    // Resuming goes through startDownload, which accepts it because pauseDownload
                    // removed the task for this alias.
                    DownloadManage.getInstance().startDownload(gameInfo);//开始下载
                    clickType = "重新下载";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_FAILED:
                    DownloadManage.getInstance().startDownload(gameInfo);//重新下载
                    clickType = "下载失败-重新下载";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_SUCCESS:
                    //安装游戏
                    MyAppUtils.insertApk(FileUtils.getDownloadPath(), gameInfo.getAlias() + gameInfo.getVersionName());
                    clickType = "下载完成";
                    break;
                case GameDownloadInfo.DOWNLOAD_STATE_UPDATA:
                    DownloadManage.getInstance().startDownload(gameInfo);//开始更新下载
                    clickType = "更新下载";
                    break;
            }
        }
        return clickType;
    }

}
