/*
 * Callback pair for image loading: one receives the bitmap, the other a failure drawable.
 */
package com.talnevio.logosqai.imgload.control;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface LoadImageListener {
    void onBitmap(Bitmap bitmap);
    void onLoadFailed(Drawable errimg);
}
