/*
 * Shows an update prompt with a version title and message, and sends the user to an app market or
 * a web page to update. The constructor stores the activity, the callback and the force flag.
 * onCreate inflates the layout, looks up the views, fills them and wires the clicks. show() fills
 * the views again, so setTitle or setMessage calls made later still appear. Dismissal always
 * passes through this class's onDismiss, which forwards to any outside listener and releases a
 * held subscription.
 */
package com.talnevio.logosqai.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.utils.MarketUtils;
import com.talnevio.logosqai.utils.download.DownLoadUtils;

import io.reactivex.disposables.Disposable;

public class VersionsDialog extends Dialog implements DialogInterface.OnDismissListener {

    private TextView tvTitle;
    private TextView tvContent;
    private ImageView imgCancel;
    private ImageView positiveBn;
    private String title;
    private String message;
    private String downLoadUrl;
    private DialogInterface.OnDismissListener dismissListener;
    IDialog callBack;
    DownLoadUtils downLoadUtils;
    private Disposable disposable;
    /**
     * When true, back presses and touches outside the dialog cannot cancel it; the cancel icon
     * still dismisses it.
     */
    private boolean isForce;

    public void setDownLoadUrl(String url) {
        downLoadUrl = url;
    }


    private String shopUrl;

    public void setShopUrl(String url) {
        this.shopUrl = url;
    }

    private Activity activity;

    public VersionsDialog(Activity activity, IDialog callBack, boolean isForce) {
        super(activity, R.style.CustomDialog);
        this.callBack = callBack;
        this.isForce = isForce;
        this.activity = activity;
        // Registers this object as its own listener. The override below stores it as
        // dismissListener, and onDismiss skips forwarding when the stored listener is this object,
        // so it never calls itself.
        this.setOnDismissListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_versions);
        setCanceledOnTouchOutside(!isForce);
        setCancelable(!isForce);
        initView();
        refreshView();
        initEvent();

    }

    private void initEvent() {
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VersionsDialog.this.dismiss();
            }
        });
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update button tells the callback first and then opens the store; it does not
                // dismiss the dialog.
                if (callBack != null) {
                    callBack.onClickReportAlert();
                }

                toShop(activity, shopUrl);
            }
        });


    }


    @Override
    public void setOnDismissListener(OnDismissListener dismissListener) {
        // The dialog always keeps this object as its real listener with the framework; the
        // caller's listener is only stored here and is called from onDismiss.
        super.setOnDismissListener(this);
        this.dismissListener = dismissListener;
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(message)) {
            tvContent.setText(message);
            tvContent.setVisibility(View.VISIBLE);

        }
        if (!TextUtils.isEmpty(title)) {
            // The title is a version string shown with a V prefix, e.g. 2.1.0 is shown as V2.1.0.
            // An empty title or message leaves that view as the layout set it.
            tvTitle.setText("V" + title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, so the views exist before refreshView
        // reads them.
        super.show();
        refreshView();
    }

    private void initView() {
        imgCancel = findViewById(R.id.img_cancel);
        positiveBn = findViewById(R.id.img_update_version);
        tvContent = findViewById(R.id.content);
        tvTitle = findViewById(R.id.tv_title);
    }

    public String getMessage() {
        return message;
    }

    public VersionsDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VersionsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissListener != null && dismissListener != this) {
            dismissListener.onDismiss(dialog);
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void toShop(Activity activity, String shopUrl) {
        // Tries the device's app market for this package first and returns if that succeeds. Only
        // then does it open shopUrl in a viewer, and it shows a toast if starting that activity
        // throws. It is called with the field, so both activity references are the same object.
        String packageName = this.activity.getPackageName();
        boolean result = MarketUtils.getTools().startMarket(this.activity, packageName);
        if (result){
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(shopUrl));
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "跳转异常，请去应用市场更新", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    public interface IDialog {
        void onClickReportAlert();
    }
}
