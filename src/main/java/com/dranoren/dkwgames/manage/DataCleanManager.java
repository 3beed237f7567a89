/*
 * Reports the size of the app's internal and external cache directories, and clears them. The size
 * is summed recursively over both and formatted by StringUtils.getSizeByBit. Clearing deletes each
 * entry inside the directories but keeps the directories themselves.
 */
package com.dranoren.dkwgames.manage;

import android.content.Context;

import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.StringUtils;

import java.io.File;

/**
 * 应用缓存（内部和外部 cache 目录）的大小与清理
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir returns null when external storage is unavailable; getFolderSize
        // counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return StringUtils.getSizeByBit(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                FileUtils.deleteDirWithFile(file);
            }
        }
    }

    private static long getFolderSize(File file) {
        // Missing paths count as 0 and files count their length. Directories sum their children
        // recursively, and a null listFiles result adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
