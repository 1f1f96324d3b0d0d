/*
 * Declares the callbacks a task reports through: start with its RxJava disposable, progress,
 * success, and failure with code and message.
 */
package com.talnevio.logosqai.net.listener;

import io.reactivex.disposables.Disposable;

/**
 * 类描述：任务控制
 */
public class TaskControl {

    /**
     * 类描述：任务监听器
     */
    public interface OnTaskListener {
        void onTaskStart(Disposable disposable);

        void onTaskDetail(float progress);

        void onTaskSuccess();

        void onTaskFail(Throwable e, int code, String message);
    }
}
