/*
 * Singleton toast facade that delegates to a ToastNormal built on the application context.
 * getInstance returns null until init has run, so show cannot be called before LogoApplication
 * starts.
 */
package com.talnevio.logosqai.toast;

import android.content.Context;

/**
 * 类描述：toast工具，由Application初始化
 */
public class ToastUtils {

    private static ToastUtils instance;

    private IToast toast;

    private ToastUtils(Context context) {
        toast = new ToastNormal(context);
    }

    public static void init(Context context) {
        // Keeping the application context rather than the caller's means no Activity is held for
        // the life of the process.
        instance = new ToastUtils(context.getApplicationContext());
    }

    public static ToastUtils getInstance() {
        return instance;
    }

    public void show(String msg) {
        toast.show(msg);
    }
}
