/*
 * Loading dialog whose layout is set in the constructor, so its ImageView exists before show.
 * setImageLoad plays a drawable resource as an animated GIF through Glide.
 */
package com.talnevio.logosqai.widget.load;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.talnevio.logosqai.R;
import com.talnevio.logosqai.imgload.loader.glide.GlideApp;

/**
 * 加载框
 */
public class LoadDialog extends Dialog {

    private ImageView imgLoad;

    public LoadDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.layout_loading);
        imgLoad = findViewById(R.id.iv);
    }

    public void setImageLoad(int resId) {
        // asGif decodes only GIF data, so the resource id has to point to a GIF for anything to
        // appear.
        GlideApp.with(getContext()).asGif().load(resId).into(imgLoad);
    }
}
