/*
 * Base screen for the app's activities. It locks portrait mode, builds one loading dialog that
 * cannot be cancelled in onCreate, and looks up optional toolbar views after each setContentView
 * so subclasses can style and wire them. As a TaskControl listener, onTaskStart stores the task's
 * Disposable and shows the dialog, success hides it after 500 ms, and failure hides it at once and
 * shows the message as a toast. Hiding is scheduled as dialogHandler messages with what 0, so a
 * later showLoad cancels a pending hide. onDestroy drops pending messages, dismisses the dialog
 * and disposes the stored task.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.net.listener.TaskControl;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.widget.load.LoadDialog;

import io.reactivex.disposables.Disposable;

public class CompanyBaseActivity extends AppCompatActivity implements TaskControl.OnTaskListener {
    protected Context mContext;

    protected View tool;
    //左边
    protected FrameLayout llToolbarLeft;
    //右边
    protected FrameLayout llToolbarRight;

    //左边, 资源图片
    protected ImageView imgToolbarLeft;
    //右边, 资源图片
    protected ImageView imgToolbarRight;
    //标题
    protected TextView tvToolbarTitle;
    //右边, 字符串
    protected TextView tvToolbarRight;

    /**
     * Any message it receives dismisses the loading dialog. Callers only send what 0, and showLoad
     * and hideLoad remove messages by that code. It is created with the activity, so it uses the
     * main thread's looper.
     */
    private Handler dialogHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

    /**
     * Keeps only the latest task, because each onTaskStart overwrites it. This is the task that
     * onDestroy and the back key on the loading dialog dispose.
     */
    protected Disposable disposable;

    private LoadDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Forces portrait mode. Subclasses can change it with setOrientation after calling
        // super.onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must follow the mContext assignment, because initLoading builds the dialog from
        // mContext.
        initLoading();
    }

    protected void setOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    /**
     * The code is not used here; only msg is shown. Subclasses can override this to act on the
     * code.
     */
    protected void showErrorAlert(int code, String msg){
        ToastUtils.getInstance().show(msg);
    }

    /**
     * Each lookup returns null when the layout has no view with that id. The setters below check
     * for null before use, except hideBack.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        llToolbarLeft = findViewById(R.id.toolbar_left);
        llToolbarRight = findViewById(R.id.toolbar_right);

        imgToolbarLeft = findViewById(R.id.toolbar_src_left);
        imgToolbarRight = findViewById(R.id.toolbar_src_right);

        tvToolbarTitle = findViewById(R.id.toolbar_title);
        tvToolbarRight = findViewById(R.id.tv_toolbar_right);

        tool = findViewById(R.id.tool);

        if(llToolbarLeft != null) {
            llToolbarLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Default left action is a back press; setToolBarLeftClick replaces it.
                    onBackPressed();
                }
            });
        }

    }

    /**
     * Same wiring as the resource version, but searches only inside the given view tree.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        llToolbarLeft = view.findViewById(R.id.toolbar_left);
        llToolbarRight = view.findViewById(R.id.toolbar_right);

        imgToolbarLeft = view.findViewById(R.id.toolbar_src_left);
        imgToolbarRight = view.findViewById(R.id.toolbar_src_right);

        tvToolbarTitle = view.findViewById(R.id.toolbar_title);
        tvToolbarRight = view.findViewById(R.id.tv_toolbar_right);

        tool = view.findViewById(R.id.tool);

        if(llToolbarLeft != null) {
            llToolbarLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * 设置toolbar标题
     * @param name 标题文本
     */
    protected void setWhiteToolBar(String name){
        if(tvToolbarTitle != null && name != null) {
            tvToolbarTitle.setText(name);
        }
    }

    /**
     * toolbar的背景色和按钮文件等等
     * @param toolbarBackgroundColor  toolbar背景色
     * @param toolbarTitleColor  toolbar标题 文本颜色
     * @param ibId  toolbar左ImageButton的资源
     * @param btnTitleColor toolbar右button的字体颜色
     */
    protected void configToolbar(int toolbarBackgroundColor, int toolbarTitleColor, int ibId, int btnTitleColor, boolean showDataLine){
        // Title colour and background are applied only when a title view exists, and the
        // background also needs the tool view. The status bar colour is set in every case.
        if (tvToolbarTitle != null) {
            if(tool != null)
                tool.setBackgroundColor(toolbarBackgroundColor);
            tvToolbarTitle.setTextColor(toolbarTitleColor);
        }
        if (imgToolbarLeft != null) {
            imgToolbarLeft.setImageResource(ibId);
        }
        if (tvToolbarRight != null) {
            tvToolbarRight.setTextColor(btnTitleColor);

        }
        Window window = getWindow();
        window.setStatusBarColor(toolbarBackgroundColor);
    }

    /**
     * Needs a layout that has both toolbar_src_left and toolbar_left, since neither is checked for
     * null here.
     */
    protected void hideBack(boolean isHidden) {
        if(isHidden) {
            imgToolbarLeft.setVisibility(View.INVISIBLE);
            // Stops clicks on the hidden slot so the back action cannot fire.
            llToolbarLeft.setClickable(false);
        }else {
            imgToolbarLeft.setVisibility(View.VISIBLE);
            llToolbarLeft.setClickable(true);
        }
    }

    /**
     * Replaces the default back-press listener. With a null leftClick the area still takes clicks
     * but does nothing.
     */
    protected void setToolBarLeftClick(View.OnClickListener leftClick) {
        if(llToolbarLeft != null) {
            llToolbarLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(leftClick != null)
                        leftClick.onClick(view);
                }
            });
        }
    }

    protected void setToolbarSrcLeft(int source){
        if(imgToolbarLeft != null){
            imgToolbarLeft.setImageResource(source);
        }
    }

    protected void setToolbarSrcRight(int source){
        if(imgToolbarRight != null){
            imgToolbarRight.setImageResource(source);
        }
    }

    /**
     * Switches the right slot from icon to text. A null message shows an empty label.
     */
    protected void setToolbarMsgRight(String message){
        if(imgToolbarRight != null){
            imgToolbarRight.setVisibility(View.GONE);
        }
        if (tvToolbarRight != null) {
            tvToolbarRight.setVisibility(View.VISIBLE);
            tvToolbarRight.setText(message == null ? "" : message);
        }
    }

    protected void setToolbarRightClick(View.OnClickListener listener){
        if(llToolbarRight != null) {
            llToolbarRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null)
                        listener.onClick(view);
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the quit animation on every finish, including finish calls from subclasses.
        overridePendingTransition(R.anim.tran_quit_in, R.anim.tran_quit_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued hide so no message is handled after teardown.
        dialogHandler.removeMessages(0);
        dismiss();
        if (disposable != null)
            disposable.dispose();
    }

    @Override
    public void onTaskStart(Disposable d) {
        disposable = d;
        // showLoad removes any pending hide. Example: task A succeeds at 0 ms and queues a hide
        // for 500 ms; task B starts at 200 ms and removes it, so the dialog stays up.
        showLoad();
    }

    @Override
    public void onTaskDetail(float percent) {

    }

    @Override
    public void onTaskSuccess() {
        hideLoad();
    }

    @Override
    public void onTaskFail(Throwable e, int code, String msg) {
        // Uses a delay of 0 but still goes through the handler, so the dialog closes on the next
        // loop pass and the toast follows.
        hideLoad(0);
        showErrorAlert(code, msg);
    }

    private void dismiss() {
        // Any exception from dismiss is ignored so teardown and hiding go on.
        try {
            if (loading != null)
                loading.dismiss();
        } catch (Exception e) {}
    }

    public void showLoad() {
        try {
            dialogHandler.removeMessages(0);
            if(loading != null)
                loading.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoad() {
        hideLoad(500);
    }

    public void hideLoad(long time){
        // Removing first keeps at most one pending hide, so the latest call's delay wins.
        dialogHandler.removeMessages(0);
        dialogHandler.sendEmptyMessageDelayed(0, time);
    }

    public void initLoading() {
        // Builds the dialog only once; repeated calls keep the existing one.
        if(loading == null) {
            loading = new LoadDialog(mContext);
            loading.setImageLoad(R.drawable.loading_logo);
            loading.setCancelable(false);
            loading.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Because the dialog cannot be cancelled, back is handled here on key release.
                    // It closes the dialog, disposes the current task and returns true to consume
                    // the key.
                    if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                        if(disposable != null)
                            disposable.dispose();
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
