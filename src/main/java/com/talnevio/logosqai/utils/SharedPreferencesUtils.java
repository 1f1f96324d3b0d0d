/*
 * Wraps one private preference file behind a singleton that LogoApplication creates through init;
 * getInstance returns null before that. Missing keys read as an empty string for strings and false
 * for booleans, which is also why isLogin treats an absent token as logged out. Writes use apply,
 * so they reach memory at once and disk in the background.
 */
package com.talnevio.logosqai.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 本地缓存，由Application初始化
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "logo_ai";

    private static SharedPreferencesUtils instance;

    private SharedPreferences sp;

    private SharedPreferencesUtils(Context context) {
        // The context is the application context passed from init, so the holder keeps no Activity
        // alive.
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SharedPreferencesUtils(context.getApplicationContext());
    }

    public static SharedPreferencesUtils getInstance() {
        return instance;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply returns before the disk write finishes, but a read through this instance straight
        // afterwards already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    //保存了登录token即为已登录
    public boolean isLogin() {
        // Uses the same Authorization key that CompanyClient sends as a request header.
        return !TextUtils.isEmpty(getString("Authorization"));
    }
}
