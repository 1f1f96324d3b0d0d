/*
 * Glide-backed singleton implementing ImageLoaderControl. load sends a URL straight into an
 * ImageView. loadOriginal downloads the source file into Glide's disk cache and hands the cached
 * File to a callback without decoding it. Both go through GlideApp.with(context), so each request
 * follows the lifecycle of the context it is given.
 */
package com.talnevio.logosqai.imgload;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talnevio.logosqai.imgload.control.ImageLoaderControl;
import com.talnevio.logosqai.imgload.loader.glide.GlideApp;

import java.io.File;

/**
 * 图片加载，使用Glide
 */
public class ImageLoader implements ImageLoaderControl {

    private static ImageLoader loader;

    public static ImageLoader getLoader() {
        if (loader == null) {
            loader = new ImageLoader();
        }
        return loader;
    }

    @Override
    public void load(Context context, ImageView imageView, String url) {
        // Glide cancels any earlier request on the same ImageView, so a recycled view shows only
        // the most recent URL.
        GlideApp.with(context).load(url).into(imageView);
    }

    @Override
    public void loadOriginal(Context context, String url, DownloaderCallBack callBack) {
        // downloadOnly produces the cached original File rather than a Bitmap. preload starts the
        // request with no view target, and the listener is the only place the result surfaces.
        GlideApp.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                // The Nullable annotation allows e to be null, so callBack.onFailed has to handle
                // a null exception.
                callBack.onFailed(e);
                // Returning false lets Glide carry on with its normal target handling. The preload
                // target does nothing visible with the result.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                callBack.onSuccessful(resource);
                return false;
            }
        }).preload();
    }
}
