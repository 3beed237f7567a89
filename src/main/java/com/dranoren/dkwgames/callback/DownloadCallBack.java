package com.dranoren.dkwgames.callback;

import com.dranoren.dkwgames.info.GameDownloadInfo;

/**
 * Progress and state changes arrive through separate methods with the same download object.
 */
public interface DownloadCallBack {
    /**
     * 下载进度回调
     * @param downloadInfo 下载对象
     */
    void onDownloadProgressChange(GameDownloadInfo downloadInfo);

    /**
     * 下载状态改变回调
     * @param downloadInfo 下载对象
     */
    void onDownloadStateChange(GameDownloadInfo downloadInfo);
}
