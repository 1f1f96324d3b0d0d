/*
 * A plain Activity shown as a full-width message panel with a title, a subtitle and either one
 * button or a pair of buttons. The two static launchers put each non-null text into an Intent
 * extra along with bTwoButton. onCreate reads the extras back, replaces the layout's default texts
 * only where an extra is present, and shows exactly one button group. Every button handler just
 * finishes the activity, so no choice is passed back to the caller.
 */
package com.talnevio.logosqai.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnevio.logosqai.R;

public class CompanyDialogActivity extends Activity {
    private String subTitle;
    private String title;
    private String singleButtonTitle;
    private String leftButtonTitle;
    private String rightButtonTitle;
    private Boolean bTwoButton = false;
    Button singleButton;
    Button rightButton;
    Button leftButton;
    LinearLayout twoButtonLayout;
    /**
     * Has no members and is not used in this class.
     */
    public interface CompanyDialogListener {
    }

    /**
     * A null argument is left out of the Intent, so the layout's own text appears in its place.
     * The Intent adds no task flags, so the context is expected to be an Activity.
     */
    public static void singleButtonDialog(Context context, String title, String subTitle, String singleButtonTitle) {
        Intent intent = new Intent(context, CompanyDialogActivity.class);
        if(title != null) {
            intent.putExtra("title", title);
        }
        if(subTitle != null) {
            intent.putExtra("subTitle", subTitle);
        }
        if (singleButtonTitle != null) {
            intent.putExtra("singleButtonTitle", singleButtonTitle);
        }
        // Sets false explicitly, which selects the single-button layout.
        intent.putExtra("bTwoButton",false);
        context.startActivity(intent);
    }

    /**
     * Each of the four texts may be null on its own; a null one keeps the layout default.
     */
    public static void twoButtonDialog(Context context,
                                       String title,
                                       String subTitle,
                                       String leftButtonTitle,
                                       String rightButtonTitle
    ) {
        Intent intent = new Intent(context, CompanyDialogActivity.class);
        if(title != null) {
            intent.putExtra("title", title);
        }
        if(subTitle != null) {
            intent.putExtra("subTitle", subTitle);
        }
        if (leftButtonTitle != null) {
            intent.putExtra("leftButtonTitle",leftButtonTitle);

        }
        if (rightButtonTitle != null) {
            intent.putExtra("rightButtonTitle", rightButtonTitle);
        }
        intent.putExtra("bTwoButton",true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_toast);
        // Full width and the layout's own height, so the screen shows as a panel.
        this.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        singleButton = findViewById(R.id.bt_bottom);
        twoButtonLayout = findViewById(R.id.two_button_layout);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        if (title != null) {
            TextView textTitle = findViewById(R.id.text_toast_title);
            textTitle.setText(title);
        }
        subTitle = intent.getStringExtra("subTitle");
        if (subTitle != null) {
            TextView textSubTitle = findViewById(R.id.text_toast_sub_title);
            textSubTitle.setText(subTitle);
        }
        // All three button texts are read in either mode; only the visible group shows its text.
        singleButtonTitle = intent.getStringExtra("singleButtonTitle");
        if (singleButtonTitle != null) {
            singleButton.setText(singleButtonTitle);
        }

        leftButtonTitle = intent.getStringExtra("leftButtonTitle");
        if (leftButtonTitle != null) {
            leftButton.setText(leftButtonTitle);
        }

        rightButtonTitle = intent.getStringExtra("rightButtonTitle");
        if (rightButtonTitle != null) {
            rightButton.setText(rightButtonTitle);
        }

        // Defaults to false when the activity is started without the launchers, giving the
        // single-button layout.
        bTwoButton = intent.getBooleanExtra("bTwoButton",false);
        // Example: twoButtonDialog stores true, so singleButton becomes GONE and twoButtonLayout
        // VISIBLE.
        singleButton.setVisibility(bTwoButton ? View.GONE : View.VISIBLE);
        twoButtonLayout.setVisibility(bTwoButton ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a View, the signature an XML onClick handler needs.
     */
    public void colseActivity(View view) {
        finish();
    }

    public void clickLeftButton(View view) {
        finish();
    }

    public void clickRightButton(View view) {
        finish();
    }
}
