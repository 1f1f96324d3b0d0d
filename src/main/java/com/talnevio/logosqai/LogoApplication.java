/*
 * Process-wide setup run before any activity: it creates the preference-store and toast singletons
 * that other classes read through getInstance.
 */
package com.talnevio.logosqai;

import android.app.Application;

import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

public class LogoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferencesUtils.init(this);
        ToastUtils.init(this);
    }
}
