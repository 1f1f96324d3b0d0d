/*
 * Defines a toast that shows one line of text or a custom view, with a duration setter and
 * overloads taking text or resource ids.
 */
package com.talnevio.logosqai.toast;

import android.content.Context;
import android.view.View;

/**
 * 类描述：toast的接口类，支持一行文字和一个自定义view
 */
public interface IToast {
    void setShowTime(int showTime);

    void setText(String s);

    void setView(View v);

    void show();

    void show(Context context, int resId);

    void show(Context context, String message);

    void show(int resId);

    void show(String message);
}
