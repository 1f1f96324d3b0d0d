/*
 * Unwraps CommonBean responses. Successful ones hand their data to doOnSuccess, while failed ones
 * and exceptions thrown from doOnSuccess go to onError as a NetException.
 */
package com.talnevio.logosqai.net;

import com.talnevio.logosqai.entity.CommonBean;
import com.talnevio.logosqai.net.error.ExceptionEngine;
import com.talnevio.logosqai.net.error.NetException;
import com.talnevio.logosqai.net.listener.TaskControl;
import com.talnevio.logosqai.net.rx.BaseObserver;

public class NetObserver<T> extends BaseObserver<CommonBean<T>> {

    public NetObserver(TaskControl.OnTaskListener onTaskListener) {
        super(onTaskListener);
    }

    @Override
    public void onNext(CommonBean<T> httpResultBean) {
        super.onNext(httpResultBean);
        if (httpResultBean.getSuccess()) {
            try {
                doOnSuccess(httpResultBean.getData());
            } catch (Exception e) {
                e.printStackTrace();//打印异常 查询error堆栈
                // A failure inside doOnSuccess is turned into a NetException through
                // ExceptionEngine instead of escaping onNext.
                onError(new NetException(ExceptionEngine.handleExceptionCode(e), ExceptionEngine.handleException(e)));
            }
        } else {
            onError(new NetException(httpResultBean.getSuccess() ? 1 : 0, httpResultBean.getMessage()));
        }
    }

    /**
     * Empty hook; subclasses override it to receive the unwrapped data.
     */
    public void doOnSuccess(T o) {

    }
}
