/*
 * Starts the app as a launcher would, under Robolectric, against an AppServer started inside the
 * test. It prints what the main screen shows and asserts nothing. CompanyClient is pointed at the
 * server first. The test then launches LaunchActivity, taps the positive button of its latest
 * dialog, and builds MainActivity from the intent LaunchActivity started. After the start-up
 * version check publishes a value, the test prints the activity name, the selected bottom tab
 * title and every visible non-empty text, then stops the server.
 */
package com.talnevio.logosqai;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fy.yft.utils.version.VersionUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talnevio.logosqai.net.CompanyClient;
import com.talnevio.logosqai.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppServer;

/**
 * The start command (README): the app in its host, Robolectric, against the server stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start();
        server.setVersion("1.0.0", "1.0.0", "");
        // This runs before any activity is built, so the app's requests go to this server.
        CompanyClient.getInstance().baseUrl(server.url());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        // Pressing the dialog's positive button is what lets LaunchActivity start its next
        // activity. getNextStartedActivity then consumes that intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Intent started = shadowOf(launch).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        //启动时的版本检查
        AppTestBase.waitFor(() -> VersionUtils.Companion.getInstance().getShowDialog().getValue() != null);

        StringBuilder texts = new StringBuilder();
        collect(main.getWindow().getDecorView(), texts);
        System.out.println("Activity: " + main.getClass().getSimpleName());
        BottomNavigationView nav = main.findViewById(R.id.bottom_nav_view);
        System.out.println("Tab: " + nav.getMenu().findItem(nav.getSelectedItemId()).getTitle());
        System.out.println("Texts:" + texts);
        server.stop();
    }

    /**
     * Walks the tree depth first and drops any view that is not shown, together with its whole
     * subtree. Each TextView with text, buttons included, adds one indented line.
     */
    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
