/*
 * Image loading operations. loadOriginal reports asynchronously through DownloaderCallBack, whose
 * failure callback carries Glide's exception type.
 */
package com.talnevio.logosqai.imgload.control;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

/**
 * 图片加载接口
 */
public interface ImageLoaderControl {

    void load(Context context, ImageView imageView, String url);

    //下载原图到缓存文件
    void loadOriginal(Context context, String url, DownloaderCallBack callBack);

    interface DownloaderCallBack {
        void onSuccessful(File file);

        /**
         * e can be null, because ImageLoader passes on Glide's nullable exception unchanged.
         */
        void onFailed(GlideException e);
    }
}
