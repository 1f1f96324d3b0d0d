/*
 * RxJava Observer that turns a stream's lifecycle into OnTaskListener calls. Subscription becomes
 * task start with its Disposable, an error becomes a failure with the code and message from
 * ExceptionEngine, and completion becomes success. Emitted values are discarded unless a subclass
 * overrides onNext. With a null listener every callback does nothing.
 */
package com.talnevio.logosqai.net.rx;

import com.talnevio.logosqai.net.error.ExceptionEngine;
import com.talnevio.logosqai.net.listener.TaskControl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaseObserver<T> implements Observer<T> {

    private TaskControl.OnTaskListener onTaskListener;

    public BaseObserver(TaskControl.OnTaskListener onTaskListener) {
        this.onTaskListener = onTaskListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (onTaskListener != null) {
            onTaskListener.onTaskStart(d);
        }
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        if (onTaskListener != null) {
            onTaskListener.onTaskFail(e, ExceptionEngine.handleExceptionCode(e), ExceptionEngine.handleException(e));
        }
    }

    @Override
    public void onComplete() {
        // Success is reported on completion, not on each value. RxJava calls at most one of
        // onError and onComplete, so a stream that emits and then fails is reported only as a
        // failure.
        if (onTaskListener != null) {
            onTaskListener.onTaskSuccess();
        }
    }
}
