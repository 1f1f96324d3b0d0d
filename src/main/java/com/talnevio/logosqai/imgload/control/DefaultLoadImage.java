/*
 * Base LoadImageListener that leaves onBitmap abstract and ignores load failures, so subclasses
 * only need to handle the success callback.
 */
package com.talnevio.logosqai.imgload.control;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class DefaultLoadImage implements LoadImageListener{
    @Override
    public abstract void onBitmap(Bitmap bitmap);

    @Override
    public void onLoadFailed(Drawable errimg) {

    }
}
