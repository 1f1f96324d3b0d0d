/*
 * Drives LaunchActivity through Robolectric across several starts, using the shared show-dialog
 * value of VersionUtils to hold or release the move to MainActivity. On the first start a
 * non-cancelable policy dialog appears, and only accepting it saves the policy flag and starts
 * MainActivity. Later starts open no dialog. The steps depend on order: the flag saved by the
 * first start and the show-dialog value set before each build carry over to the next start.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.fy.yft.utils.version.VersionUtils;
import com.talnevio.logosqai.config.Param;
import com.talnevio.logosqai.ui.activity.LaunchActivity;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;
import com.talnevio.logosqai.widget.RuleAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {

    /** First start: the policy dialog, accepting saves isHasShowPolicy and opens MainActivity once; a later start goes straight on, or after the update dialog. */
    @Test
    public void policyOnFirstStartOnly() {
        // Resetting the value to null before the first build clears what an earlier test may have
        // left, so the launch is not released by a stale false.
        VersionUtils.Companion.getInstance().getShowDialog().setValue(null);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof RuleAlertDialog && policy.isShowing());
        assertFalse(shadowOf(policy).isCancelable());
        //the version check ends without an update dialog: still waiting for consent
        VersionUtils.Companion.getInstance().getShowDialog().setValue(false);
        // Setting false alone does not start MainActivity while the policy dialog still waits for
        // consent.
        assertNull(shadowOf(first).getNextStartedActivity());

        policy.findViewById(R.id.positive).performClick();
        assertFalse(policy.isShowing());
        assertTrue(SharedPreferencesUtils.getInstance().getBoolean(Param.isHasShowPolicy));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
        // A second read of the next started activity returning null shows that MainActivity was
        // started only once.
        assertNull(shadowOf(first).getNextStartedActivity());

        LaunchActivity later = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        // The count stays at 1: the policy dialog from the first start is the only one ever shown,
        // so the saved flag suppresses it on this start.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
        assertNull(shadowOf(later).getNextStartedActivity());

        //an update dialog open: MainActivity waits until it is closed
        VersionUtils.Companion.getInstance().getShowDialog().setValue(true);
        LaunchActivity updating = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        assertNull(shadowOf(updating).getNextStartedActivity());
        // The waiting activity starts MainActivity from this value change alone, with no further
        // lifecycle step.
        VersionUtils.Companion.getInstance().getShowDialog().setValue(false);
        assertEquals(MainActivity.class.getName(), shadowOf(updating).getNextStartedActivity().getComponent().getClassName());
    }
}
