/*
 * Runs the app's shutdown work on a JobIntentService background thread: it stops every running
 * download, writes the download manager's current records to the download table, or clears the
 * table when there are none, and then closes the user and download databases.
 */
package com.dranoren.dkwgames.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dranoren.dkwgames.info.GameDownloadInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.mvp.modul.db.DownloadDBModul;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.HashMap;

public class CloseAppService extends JobIntentService {


    public static void enqueueWork(Context context) {
        // The job id must stay the same for every enqueue of this service and differ from the
        // other services' ids.
        enqueueWork(context, CloseAppService.class, DkwConstants.JOB_ID_CLOSE_APP, new Intent());
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, CloseAppService.class, DkwConstants.JOB_ID_CLOSE_APP, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Downloads are paused before the map is read, so the states written next are those of
        // stopped downloads.
        DownloadManage.getInstance().pauseAllDownload();
        HashMap<String, GameDownloadInfo> downloadInfoHashMap =
                DownloadManage.getInstance().getDownloadInfoHashMap();
        // A null or empty map clears the table, so no stale rows are loaded back into the manager
        // on the next start.
        if(downloadInfoHashMap!=null&&downloadInfoHashMap.size()>0){
            DownloadDBModul.getInstance().saveDownloadInfo(downloadInfoHashMap);
        }else{
            DownloadDBModul.getInstance().deleteTableInfo();
        }
        // Both databases are closed only after the download table has been written or cleared.
        UserInfoDBModul.getInstance().closeDB();
        DownloadDBModul.getInstance().closeDB();

    }

    @Override
    public void onDestroy() {
        LogUtil.d("JobIntentService onDestroy: 关闭CloseAppService");
        super.onDestroy();
    }

}
