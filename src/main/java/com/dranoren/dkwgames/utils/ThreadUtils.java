/*
 * Runs each Runnable on a shared cached thread pool and tracks its FutureTask in a map keyed by
 * that Runnable, so cancelThread can interrupt it later; starting a Runnable that is already
 * tracked cancels its old task first.
 */
package com.dranoren.dkwgames.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * 后台线程：每个 Runnable 在线程池中运行，cancelThread 按同一个 Runnable 中断它
 */
public class ThreadUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Map<Runnable, Future<?>> TASKS = new ConcurrentHashMap<>();

    public static void startThread(Runnable runnable) {
        cancelThread(runnable);
        // The one-element array lets the lambda reach the task it belongs to, so remove(key,
        // value) drops only this task and never a newer one started with the same Runnable.
        final FutureTask<?>[] self = new FutureTask<?>[1];
        self[0] = new FutureTask<Void>(() -> {
            try {
                runnable.run();
            } finally {
                TASKS.remove(runnable, self[0]);
            }
        }, null);
        TASKS.put(runnable, self[0]);
        EXECUTOR.execute(self[0]);
    }

    public static void cancelThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        Future<?> future = TASKS.remove(runnable);
        if (future != null) {
            future.cancel(true);
        }
    }
}
