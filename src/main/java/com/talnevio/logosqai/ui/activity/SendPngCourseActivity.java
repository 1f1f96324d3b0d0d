/*
 * Shows a static tutorial screen with its layout and a white toolbar titled with the tutorial
 * caption, and has no other logic.
 */
package com.talnevio.logosqai.ui.activity;

import android.os.Bundle;

import com.talnevio.logosqai.R;

public class SendPngCourseActivity extends CompanyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_png_course);
        setWhiteToolBar("教程说明");
    }
}
