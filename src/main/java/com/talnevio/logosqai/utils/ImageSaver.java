/*
 * Writes image bytes into the shared MediaStore image collection and reports the outcome with a
 * toast. The MIME type and file extension come from sniffing the bytes. The entry is inserted with
 * those values, and the bytes are then written through the URI it returns. Any exception along the
 * way only switches the message to the failure text, which is posted to the activity's UI thread.
 */
package com.talnevio.logosqai.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.talnevio.logosqai.toast.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * 保存图片到系统相册
 */
public class ImageSaver {

    public static void saveImageToGallery(Activity activity, Context context, byte[] bytes) {
        ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        boolean success = false;
        try {
            //类型与扩展名取自图片内容(JPG/PNG)
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            // substring(6) drops the "image/" prefix, so "image/jpeg" gives "logo_<millis>.jpg"
            // and "image/png" gives ".png". An unrecognised format yields a null type, whose
            // substring throws, so the failure toast is shown.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "logo_" + System.currentTimeMillis() + "." + type.substring(6).replace("jpeg", "jpg"));
            values.put(MediaStore.Images.Media.MIME_TYPE, type);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The RELATIVE_PATH column exists only from Android Q, so older versions insert
                // without it.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream out = resolver.openOutputStream(uri);
                if (out != null) {
                    try {
                        out.write(bytes);
                    } finally {
                        out.close();
                    }
                    // Set only after the write and close both return, so a null URI or stream also
                    // counts as failure.
                    success = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String msg = success ? "已保存到相册" : "保存失败";
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.getInstance().show(msg);
            }
        });
    }
}
