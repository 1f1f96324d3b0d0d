package com.talnevio.logosqai.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class MarketUtils {

    private static MarketUtils tools;

    public static MarketUtils getTools() {
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    //打开应用市场的详情页，没有可用的应用市场返回false
    public boolean startMarket(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Checks first that some installed app handles the intent, because startActivity with no
        // handler throws ActivityNotFoundException. Returning false lets the caller fall back to
        // something else.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivity(intent);
        return true;
    }
}
