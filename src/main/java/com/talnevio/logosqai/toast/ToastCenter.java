/*
 * Shows centered toasts through one shared Toast, rate-limited to one new popup per two seconds.
 * Inside that window, show(String) only rewrites the text of the view already on screen. The
 * overloads that take a Context skip the limit and build a separate toast on each call.
 */
package com.talnevio.logosqai.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.talnevio.logosqai.R;

/**
 * 类描述：居中显示的样式，限制时间内不再弹出新的toast，只更新文字
 */
public class ToastCenter implements IToast {

    private Toast toast = null;
    private Context context;

    /**
     * Time of the last toast actually shown; starts at 0, so the first show(String) always
     * appears.
     */
    private long lastTime;
    /**
     * Layout of the toast last shown; later calls inside the two-second window edit its text.
     */
    private View inflate;

    public ToastCenter(Context context) {
        this.context = context;
        toast = creatToast(context);
    }

    private Toast creatToast(Context context) {
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    /**
     * 设置toast的显示时长
     */
    @Override
    public void setShowTime(int mDuration) {
        toast.setDuration(mDuration);
    }

    /**
     * 当想自己定义一个View的样式时(比如说Toast中加入一个图标），我们就需要自定义我们显示的View了
     */
    public void setView(View mNextView) {
        // The next show(String) outside the window replaces this view with a fresh layout.
        toast.setView(mNextView);
    }


    /**
     * 自己定义一个文字显示在toast中
     */
    public void show(String msg) {
        //当前时间
        long currentTime = System.currentTimeMillis();
        //距上次显示超过2秒才显示新的toast
        if (currentTime - lastTime > 2 * 1000) {
            // Example: shown at 1000 ms, a call at 2500 ms (gap 1500) only edits the text, and a
            // call at 3001 ms (gap 2001) shows a new one. A gap of exactly 2000 does not.
            inflate = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            TextView textView = inflate.findViewById(R.id.tv_title);
            textView.setText(msg);
            toast.setView(inflate);
            toast.show();
            lastTime = currentTime;
        } else if (inflate != null) {
            // Inside the window the toast stays up and only its text changes.
            TextView textView = inflate.findViewById(R.id.tv_title);
            textView.setText(msg);
        }
    }

    public void show(int id) {
        // Id 0 yields an empty message instead of a resource lookup that would fail.
        String content = id == 0 ? "" : context.getString(id);
        show(content);
    }

    @Override
    public void show() {
        show("操作成功");
    }

    /**
     * Does nothing; text is only set through the show methods.
     */
    @Override
    public void setText(String s) {

    }

    @Override
    public void show(Context context, int id) {
        String s = id == 0 ? "" : context.getString(id);
        show(context, s);
    }

    @Override
    public void show(Context context, String msg) {
        // Builds a new toast from the given context each call, ignoring lastTime and the shared
        // toast, so repeated calls can stack.
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.layout_toast, null);
        Toast newToast = creatToast(context);
        TextView textView = inflate.findViewById(R.id.tv_title);
        textView.setText(msg);
        newToast.setView(inflate);
        newToast.show();
    }
}
