/*
 * Shows the logo image passed in the intent and offers editing and downloading. Editing only opens
 * a one-button notice dialog that points to the desktop editor. Download asks the server which
 * download type applies. A null answer or type 0 sends the user to PayDownLoadActivity to buy; any
 * other type goes straight to LogoDownloadActivity. Both routes forward the logo url and both ids.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.entity.DownLogoTypeBean;
import com.talnevio.logosqai.imgload.ImageLoader;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;

public class PreviewLogoActivity extends CompanyBaseActivity {
    /**
     * Both ids default to 0 when absent and are forwarded unchanged to the next screen.
     */
    private long tmpId;
    private long userLogoId;
    private String logoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_logo);
        setWhiteToolBar("LOGO预览");
        Intent intent = getIntent();
        logoUrl = intent.getStringExtra("logoUrl");
        tmpId = intent.getLongExtra("tmpId", 0);
        userLogoId = intent.getLongExtra("userLogoId", 0);
        ImageView img_pre_logo = findViewById(R.id.img_pre_logo);
        ImageLoader.getLoader().load(this, img_pre_logo, logoUrl);
    }

    public void previewEditClick(View view) {
        CompanyDialogActivity.singleButtonDialog(mContext, "如需编辑LOGO，请前往电脑PC端操作", "https://pc-editor.example/", null);
    }

    public void previewDownloadClick(View view) {
        AppHttpFactory.logoDownloadType(tmpId, userLogoId).subscribe(new NetObserver<DownLogoTypeBean>(null) {
            @Override
            public void doOnSuccess(DownLogoTypeBean bean) {
                super.doOnSuccess(bean);
                // A missing response is treated like an unpaid logo, so the user lands on the
                // payment sheet.
                if (bean == null || bean.getDownloadType() == 0) {
                    Intent intent = new Intent(PreviewLogoActivity.this, PayDownLoadActivity.class);
                    intent.putExtra("payType", "0");
                    intent.putExtra("logoUrl", logoUrl);
                    intent.putExtra("tmpId", tmpId);
                    intent.putExtra("userLogoId", userLogoId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PreviewLogoActivity.this, LogoDownloadActivity.class);
                    intent.putExtra("logoUrl", logoUrl);
                    intent.putExtra("tmpId", tmpId);
                    intent.putExtra("userLogoId", userLogoId);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.getInstance().show(throwable.getMessage());
            }
        });
    }
}
