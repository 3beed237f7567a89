/*
 * Starts a game download in the background from an intent carrying a serialized GameInfo. The game
 * is copied into a GameDownloadInfo marked as downloading, its DownloadTask is started, both are
 * registered in the shared DownloadManage maps under the game's alias, and the manager is then
 * told of the state change.
 */
package com.dranoren.dkwgames.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.service.task.DownloadTask;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;

public class DownloadService extends JobIntentService {
    public DownloadService() {
    }

    public static void enqueueWork(Context context) {
        // The job id is shared by both enqueue overloads and must not clash with the other
        // services.
        enqueueWork(context, DownloadService.class, DkwConstants.JOB_ID_DOWNLOAD_GAME, new Intent());
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, DownloadService.class, DkwConstants.JOB_ID_DOWNLOAD_GAME, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The intent must carry the GameInfo under this key; the no-argument enqueueWork sends an
        // empty intent without it.
        GameInfo gameInfo = (GameInfo)intent.getSerializableExtra("jump_page_data_extra");
        GameDownloadInfo downloadInfo =   GameDownloadInfo.copyInfo(gameInfo);
        downloadInfo.setState(GameDownloadInfo.DOWNLOAD_STATE_DOWNLOADING);
        DownloadTask downloadTask = new DownloadTask(downloadInfo,DownloadManage.getInstance());
        downloadTask.startDownload();
        // Both maps are keyed by alias, so enqueueing the same game again replaces the earlier
        // task and info entries; the task is already running by the time it is registered.
        DownloadManage.getInstance().downloadTaskHashMap.put(gameInfo.getAlias(),downloadTask);
        DownloadManage.getInstance().downloadInfoHashMap.put(gameInfo.getAlias(),downloadInfo);
        DownloadManage.getInstance().onDownloadStateChange(downloadInfo);
    }

    @Override
    public void onDestroy() {
        LogUtil.d("JobIntentService onDestroy: 关闭DownloadService");
        super.onDestroy();
    }

}
