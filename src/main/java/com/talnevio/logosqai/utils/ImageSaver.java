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

import java.io.OutputStream;

/**
 * 保存图片到系统相册
 */
public class ImageSaver {

    public static void saveImageToGallery(Activity activity, Context context, byte[] bytes) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "logo_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        boolean success = false;
        try {
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream out = resolver.openOutputStream(uri);
                if (out != null) {
                    out.write(bytes);
                    out.close();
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
