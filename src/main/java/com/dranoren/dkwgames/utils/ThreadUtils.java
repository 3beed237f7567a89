package com.dranoren.dkwgames.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 后台线程：每个 Runnable 在线程池中运行，cancelThread 按同一个 Runnable 中断它
 */
public class ThreadUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Map<Runnable, Future<?>> TASKS = new ConcurrentHashMap<>();

    public static void startThread(Runnable runnable) {
        cancelThread(runnable);
        TASKS.put(runnable, EXECUTOR.submit(() -> {
            try {
                runnable.run();
            } finally {
                TASKS.remove(runnable);
            }
        }));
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
