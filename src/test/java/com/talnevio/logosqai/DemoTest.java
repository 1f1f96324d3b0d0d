/*
 * Robolectric test of DemoActivity. Each button is clicked in turn and must start its own screen.
 * The started intents are then inspected: the record intent carries no logos and opens an empty
 * list, and the two dialog intents differ in their button extras.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.talnevio.logosqai.ui.activity.BuyLogoCountMemberActivity;
import com.talnevio.logosqai.ui.activity.CompanyDialogActivity;
import com.talnevio.logosqai.ui.activity.CreateLogoActivity;
import com.talnevio.logosqai.ui.activity.CreatedRecordActivity;
import com.talnevio.logosqai.ui.activity.DemoActivity;
import com.talnevio.logosqai.ui.activity.LoginActivity;
import com.talnevio.logosqai.ui.activity.PayDownLoadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class DemoTest extends AppTestBase {

    /** Demo screen: each button opens its screen or dialog screen; the record screen, given no created logos, opens empty. */
    @Test
    public void demoButtons() {
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        // Pairs of button id and the activity it must start; button5 and button6 both start
        // CompanyDialogActivity, with different extras.
        Object[][] buttons = {{R.id.button, LoginActivity.class}, {R.id.button2, MainActivity.class},
                {R.id.button3, CreateLogoActivity.class}, {R.id.button4, CreatedRecordActivity.class},
                {R.id.button5, CompanyDialogActivity.class}, {R.id.button6, CompanyDialogActivity.class},
                {R.id.button7, BuyLogoCountMemberActivity.class}, {R.id.button8, PayDownLoadActivity.class}};
        Intent[] started = new Intent[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            demo.findViewById((int) buttons[i][0]).performClick();
            // started() consumes the next intent, so each click is checked against its own screen.
            started[i] = started(demo, (Class<?>) buttons[i][1]);
        }
        // After all clicks, this is the latest toast text.
        assertEquals("twoButtonDialog", ShadowToast.getTextOfLatestToast());
        assertEquals("创作LOGO", started[2].getStringExtra("title"));
        // Button4 passes no createLogo data, so the record screen has nothing to fetch, and three
        // seconds of looper time leave its list empty.
        assertFalse(started[3].hasExtra("createLogo"));
        //no created logos: the record screen opens empty and asks for none
        CreatedRecordActivity record = Robolectric.buildActivity(CreatedRecordActivity.class, started[3]).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, ((ListView) record.findViewById(R.id.logoListView)).getCount());
        // Button5 gives a single-button dialog with its message, button6 a two-button one with its
        // own right-button title.
        assertFalse(started[4].getBooleanExtra("bTwoButton", true));
        assertEquals("如需编辑LOGO，请前往电脑PC端操作", started[4].getStringExtra("title"));
        assertTrue(started[5].getBooleanExtra("bTwoButton", false));
        assertEquals("删除", started[5].getStringExtra("rightButtonTitle"));
    }
}
