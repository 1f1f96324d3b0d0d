/*
 * Covers MainActivity's start-up update prompt and VersionUtils.compareVersion. startMain clears
 * the shared showDialog value and starts a fresh MainActivity. It waits for the check to set the
 * value again, then counts every VersionsDialog that ShadowDialog has recorded so far and returns
 * the last one. Because that count builds up across the test, the expected values 1, 1 and 2 show
 * two things. A repeat start on an already dismissed version adds no dialog, and raising the
 * minimum adds one.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.fy.yft.utils.version.VersionUtils;
import com.talnevio.logosqai.config.Param;
import com.talnevio.logosqai.ui.activity.VersionsDialog;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

public class UpdateCheckTest extends AppTestBase {

    /** MainActivity's start-up check: dialog when newer, shown once per version, forced below the minimum version. */
    @Test
    public void updateDialogOnStart() {
        server.setVersion("1.2.0", "1.0.0", "新增模板");
        VersionsDialog dialog = startMain(1);
        assertEquals("V1.2.0", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新增模板", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.img_cancel).performClick();
        // Runs the work posted by the cancel click, including the preference write, before the
        // stored version is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.2.0", SharedPreferencesUtils.getInstance().getString(Param.CUR_VERSION_DIALOG));

        // The version is the same one recorded above, so the dialog count must stay at 1.
        startMain(1);

        // Raising the minimum to 1.1.0 must show the dialog again even though 1.2.0 is already
        // recorded. This time the dialog must not be cancellable.
        server.setVersion("1.2.0", "1.1.0", "必须更新");
        VersionsDialog forced = startMain(2);
        assertFalse(shadowOf(forced).isCancelable());
        // Back must not close a forced dialog.
        forced.onBackPressed();
        assertTrue(forced.isShowing());
    }

    /** compareVersion: equal, longer and shorter versions, numeric parts, "_" separators. */
    @Test
    public void compareVersion() {
        VersionUtils v = VersionUtils.Companion.getInstance();
        assertEquals(0, v.compareVersion("1.2.0", "1.2.0"));
        // Missing trailing parts count as zero, so 1.2 equals 1.2.0.
        assertEquals(0, v.compareVersion("1.2", "1.2.0"));
        assertEquals(1, v.compareVersion("1.2.1", "1.2"));
        assertEquals(-1, v.compareVersion("1.2", "1.2.0.1"));
        // Parts compare as numbers, so 9 is below 10, unlike a string comparison.
        assertEquals(-1, v.compareVersion("1.9", "1.10"));
        assertEquals(1, v.compareVersion("2.0", "1.99.99"));
        // Underscores split parts the same way dots do.
        assertEquals(0, v.compareVersion("1_2_0", "1.2"));
        assertEquals(1, v.compareVersion("1_2_1", "1.2.0"));
    }

    private VersionsDialog startMain(int expectedDialogs) {
        // Clearing the value makes waitFor wait for this start's check rather than the previous
        // one.
        VersionUtils.Companion.getInstance().getShowDialog().setValue(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> VersionUtils.Companion.getInstance().getShowDialog().getValue() != null);
        List<Dialog> shown = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof VersionsDialog).collect(Collectors.toList());
        assertEquals(expectedDialogs, shown.size());
        return (VersionsDialog) shown.get(shown.size() - 1);
    }
}
