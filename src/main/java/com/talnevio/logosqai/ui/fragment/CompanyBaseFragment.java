/*
 * Base page that passes request lifecycle callbacks to its host activity. Showing and hiding the
 * loading dialog, and task start, go to the activity when it is a CompanyBaseActivity and are
 * skipped silently otherwise. Success hides the loader. Failure hides it and toasts the message
 * that BaseObserver obtained from ExceptionEngine.
 */
package com.talnevio.logosqai.ui.fragment;

import com.talnevio.logosqai.net.listener.TaskControl;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.ui.activity.CompanyBaseActivity;

import io.reactivex.disposables.Disposable;

public class CompanyBaseFragment extends BaseFragment implements TaskControl.OnTaskListener {

    public void showLoad() {
        // instanceof is false for null, so a call made while the fragment is detached and
        // getActivity returns null does nothing instead of crashing.
        if (getActivity() instanceof CompanyBaseActivity) {
            ((CompanyBaseActivity) getActivity()).showLoad();
        }
    }

    public void hideLoad() {
        if (getActivity() instanceof CompanyBaseActivity) {
            ((CompanyBaseActivity) getActivity()).hideLoad();
        }
    }

    @Override
    public void onTaskStart(Disposable disposable) {
        //交给页面：加载框按返回键时取消该请求
        if (getActivity() instanceof CompanyBaseActivity) {
            ((CompanyBaseActivity) getActivity()).onTaskStart(disposable);
        }
    }

    /**
     * Progress is ignored unless a subclass overrides this method.
     */
    @Override
    public void onTaskDetail(float progress) {

    }

    @Override
    public void onTaskSuccess() {
        hideLoad();
    }

    @Override
    public void onTaskFail(Throwable e, int code, String message) {
        hideLoad();
        // Requires ToastUtils.init to have run, since getInstance is null before that.
        ToastUtils.getInstance().show(message);
    }
}
