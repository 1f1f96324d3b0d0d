/*
 * Launch screen that shows a policy dialog on the first run and then moves on to MainActivity, but
 * only once no version dialog is showing. The stored isHasShowPolicy flag decides whether the
 * dialog appears, and confirming it stores the flag and calls goToMainHome. goToMainHome checks
 * the version dialog's LiveData value; while that dialog is up it records the pending move in
 * operateCache instead of leaving. The observer registered in onCreate then completes the move
 * when the value turns false.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.fy.yft.utils.version.VersionUtils;
import com.talnevio.logosqai.MainActivity;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.config.Param;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;
import com.talnevio.logosqai.widget.RuleAlertDialog;

/**
 * 启动页
 */
public class LaunchActivity extends CompanyBaseActivity {

    /**
     * Set to 1 by goToMainHome when navigation is held back by a showing version dialog; the
     * observer only navigates when it is 1.
     */
    private int operateCache = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity closes at once
        // without a layout, dialog or navigation.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_lauch);


        if (!SharedPreferencesUtils.getInstance().getBoolean(Param.isHasShowPolicy)) {
            RuleAlertDialog dialog = new RuleAlertDialog(this, new RuleAlertDialog.IDialog() {
                @Override
                public void onClickReportAlert(boolean confirm) {
                    // The confirm argument is not read, so the flag is stored and navigation
                    // attempted whichever way the dialog is closed.
                    SharedPreferencesUtils.getInstance().putBoolean(Param.isHasShowPolicy, true);
                    goToMainHome();
                }

            });
            dialog.show();
        } else {
            goToMainHome();
        }

        VersionUtils.Companion.getInstance().getShowDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showed) {
                // Null and true values are ignored; only a change to false after a held-back move
                // resumes navigation.
                if (showed != null && !showed && operateCache == 1) {
                    goToMainHome();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void goToMainHome() {
        // Reads the current value once, without observing; null is treated the same as false.
        Boolean showed = VersionUtils.Companion.getInstance().getShowDialog().getValue();
        if (showed != null && showed) {
            operateCache = 1;
            return;
        }

        Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Passing 0, 0 turns off the transition animation for activities started here.
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
