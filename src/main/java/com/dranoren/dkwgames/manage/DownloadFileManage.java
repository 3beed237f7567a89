/*
 * Downloads a music item as "<name>.mp3" into the app's download folder and reports state changes
 * to one registered listener. A click converts a MusicBean.DataBean into a GameInfo, checks that
 * the target file name stays inside the download folder, then starts a DownloadFileTask with this
 * object as its callback. Task callbacks come back through onDownloadStateChange, which logs the
 * outcome, deletes the file on failure and forwards the info to the listener.
 */
package com.dranoren.dkwgames.manage;

import android.text.TextUtils;

import com.dranoren.dkwgames.bean.MusicBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.service.task.DownloadFileTask;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

public class DownloadFileManage implements DownloadCallBack {

    private static DownloadFileManage downloadManage;
    /**
     * Single listener slot; both setDownloadListener and downloadOnClick overwrite it, so only the
     * most recent registrant hears state changes.
     */
    private MyUtils.Consumer<GameDownloadInfo> consumer;
    /**
     * Double-checked locking so concurrent first calls create only one instance.
     */
    public static DownloadFileManage getInstance() {
        if (downloadManage == null) {
            synchronized (DownloadFileManage.class) {
                if (downloadManage == null) {
                    downloadManage = new DownloadFileManage();
                }
            }
        }
        return downloadManage;
    }
    private DownloadFileManage() {

    }

    public void setDownloadListener(MyUtils.Consumer<GameDownloadInfo>  consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onDownloadStateChange(GameDownloadInfo gameDownloadInfo) {

        // 下载完成
        if (gameDownloadInfo.getState() == GameDownloadInfo.DOWNLOAD_STATE_SUCCESS) {
            LogUtil.d(gameDownloadInfo.getAlias() + " 下载成功");
        }

        // 下载失败
        if (gameDownloadInfo.getState() == GameDownloadInfo.DOWNLOAD_STATE_FAILED) {
            LogUtil.d(gameDownloadInfo.getAlias() + " 下载失败");
            // The file name is rebuilt from the game name exactly as in startDownload, so the file
            // removed is the one the task was writing.
            deleteDownloadFile(gameDownloadInfo.getGameName() + ".mp3");
        }

        // Every state, including downloading, success and failure, is forwarded after the local
        // handling above.
        if ( consumer != null) {
            consumer.accept(gameDownloadInfo);
        }
    }


    public void startDownload(GameInfo gameInfo) {
        // A missing GameInfo or empty URL stops here with a toast, before any file name is built.
        if ( gameInfo == null || TextUtils.isEmpty(gameInfo.getDownloadUrl()) ) {
            ToastUtil.showToast("下载失败");
            return;
        }
        String downloadFileName = gameInfo.getGameName() + ".mp3";
        // A name containing path segments, for example "../x" giving "../x.mp3", resolves outside
        // the folder and is refused with the same toast.
        if (!isInDownloadPath(downloadFileName)) {
            ToastUtil.showToast("下载失败");
            return;
        }
        GameDownloadInfo gameDownloadInfo = GameDownloadInfo.copyInfo(gameInfo);
        // Works on a copy of the GameInfo marked as downloading, so the listener receives that
        // copy rather than the caller's object.
        gameDownloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING);
        DownloadFileTask task = new DownloadFileTask(gameDownloadInfo, this);
        task.startDownload(downloadFileName);
        // Reports the downloading state after the task is started, so the listener sees it even
        // before the first callback from the task.
        onDownloadStateChange(gameDownloadInfo);
    }

    @Override
    public void onDownloadProgressChange(GameDownloadInfo gameDownloadInfo) {

    }

    public void deleteDownloadFile(String fileName) {
        File file = new File(FileUtils.getDownloadPath(), fileName);
        // The same containment check protects deletion, so a name resolving outside the download
        // folder deletes nothing.
        if (!isInDownloadPath(fileName)) {
            return;
        }
        file.delete();
    }

    private static boolean isInDownloadPath(String fileName) {
        try {
            // Both paths are canonicalised so "..", "." and links are resolved before comparing.
            String base = new File(FileUtils.getDownloadPath(), ".").getCanonicalPath();
            String target = new File(FileUtils.getDownloadPath(), fileName).getCanonicalPath();
            // The trailing separator stops a sibling folder such as "/dl2/a.mp3" from matching
            // base "/dl", and it also rejects the folder itself as a target.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            // Any failure to resolve a path counts as outside the folder.
            return false;
        }
    }


    /**
     * Replaces any listener set earlier, then always takes the start-new-download path by passing
     * null download info.
     */
    public void downloadOnClick(MusicBean.DataBean game, MyUtils.Consumer<GameDownloadInfo>  consumer) {
        this.consumer = consumer;
        downloadOnClickAfterPermissions(getGameInfo(game), null);
    }

    private void downloadOnClickAfterPermissions(GameInfo gameInfo, GameDownloadInfo gameDownloadInfo) {
        if (gameInfo == null) {
            LogUtil.e("----------游戏下载信息为空----------");
            return;
        }

        gameDownload(gameInfo, gameDownloadInfo);

    }
    private String gameDownload(GameInfo gameInfo, GameDownloadInfo gameDownloadInfo) {

        String downloadText = "";
        // A download starts only when no existing download info is passed in; otherwise nothing
        // happens and an empty label is returned.
        if (gameDownloadInfo == null) {
            startDownload(gameInfo);
            downloadText = "下载";
        }

        return downloadText;
    }



    /**
     * 获取游戏信息
     */
    public GameInfo getGameInfo(MusicBean.DataBean musicDataBean) {
        // Maps id to alias, address to download URL, name to game name and size to game size; the
        // bean must be non-null.
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(musicDataBean.getId());
        gameInfo.setDownloadUrl(musicDataBean.getAddress());
        gameInfo.setGameName(musicDataBean.getName());
        gameInfo.setGameSize(musicDataBean.getSize());
        return gameInfo;
    }
}
