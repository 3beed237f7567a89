/*
 * Single callback receiving a progress amount and a total, both as long values.
 */
package com.dranoren.dkwgames.callback;

public interface DownloadProgressCallBack {
    void onProgress(long progress, long total);
}
