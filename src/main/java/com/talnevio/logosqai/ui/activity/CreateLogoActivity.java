/*
 * Logo creation screen that uses the Intent's "title" extra as the toolbar title and picks the
 * action button label from that title.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talnevio.logosqai.R;

public class CreateLogoActivity extends CompanyBaseActivity {
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_logo);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");

        setWhiteToolBar(title);
        // Only the exact title "调整LOGO" gives "重新生成". Any other title, null included, gives
        // "生成LOGO".
        String inputText = "调整LOGO".equals(title) ? "重新生成" : "生成LOGO";
        TextView textCreteLogo = findViewById(R.id.text_crete_logo);
        textCreteLogo.setText(inputText);
    }
}
