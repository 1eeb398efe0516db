/*
 * A lazily created singleton wrapping a fixed thread pool with one thread per available processor;
 * execute queues a task on that pool.
 */
package com.common.tool.ui;

import com.ali.fixHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 提供一个线程池，处理任务
 */
public class TaskExecutor {
    private static TaskExecutor instance;
    private ExecutorService executor;

    static {
        fixHelper.fixfunc(new int[]{2618, 1});
    }

    private TaskExecutor() {
        // 按CPU核数创建固定大小的线程池
        executor = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors()
        );
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void execute(final Runnable task) {
        // Tasks beyond the number of threads wait in the fixed pool's unbounded queue.
        executor.execute(task);
    }
}
