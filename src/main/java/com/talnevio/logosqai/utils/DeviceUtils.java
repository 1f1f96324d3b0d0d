/*
 * Device and package helpers: reading this app's versionName, with an empty-string fallback, and
 * converting dp to pixels using the screen density.
 */
package com.talnevio.logosqai.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtils {

    //获取应用版本名
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
