/*
 * Clipboard helper that puts text on the system clipboard as a plain-text clip labelled "text",
 * replacing the current primary clip.
 */
package com.talnevio.logosqai.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CommonUtils {

    //复制到剪贴板
    public static void copy(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
