/*
 * Records uncaught exceptions, then hands them on to the handler that was installed before. init
 * must be called first: it sets the crash directory and installs this instance as the default
 * handler. uncaughtException then writes the stack trace to the log and to a timestamped file,
 * prunes old files, and forwards to the saved handler if there was one.
 */
package com.dranoren.dkwgames.hander;

import android.content.Context;

import com.dranoren.dkwgames.utils.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局未捕获异常处理：把崩溃堆栈写到 files/crash 目录（保留最近 MAX_LOGS 份），再交给系统原来的处理器
 */
public class ExceptionHander implements Thread.UncaughtExceptionHandler {

    private static final int MAX_LOGS = 10;
    private static ExceptionHander instance;

    private Thread.UncaughtExceptionHandler defaultHandler;
    private File crashDir;

    public static ExceptionHander getInstance() {
        if (instance == null) {
            instance = new ExceptionHander();
        }
        return instance;
    }

    public void init(Context context) {
        crashDir = new File(context.getFilesDir(), "crash");
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping when this instance is already installed keeps defaultHandler from pointing at
        // itself. Otherwise uncaughtException would call itself endlessly.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Failures while saving are swallowed so the crash still reaches the saved handler.
        try {
            saveCrashLog(thread, throwable);
        } catch (Exception ignored) {
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveCrashLog(Thread thread, Throwable throwable) throws Exception {
        StringWriter stack = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stack));
        LogUtil.e("ExceptionHander", "crash in " + thread.getName() + "\n" + stack);
        if (crashDir == null || (!crashDir.exists() && !crashDir.mkdirs())) {
            return;
        }
        // The fixed-width pattern makes file names sort in time order, and the pruning below
        // relies on that.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
        try (FileWriter writer = new FileWriter(new File(crashDir, "crash_" + time + ".txt"))) {
            writer.write("thread: " + thread.getName() + "\n");
            writer.write(stack.toString());
        }
        File[] logs = crashDir.listFiles();
        // With 12 files, the sort puts the 2 oldest first and the loop deletes them, leaving
        // MAX_LOGS.
        if (logs != null && logs.length > MAX_LOGS) {
            java.util.Arrays.sort(logs, (a, b) -> a.getName().compareTo(b.getName()));
            for (int i = 0; i < logs.length - MAX_LOGS; i++) {
                logs[i].delete();
            }
        }
    }
}
