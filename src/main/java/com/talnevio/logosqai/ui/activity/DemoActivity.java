/*
 * Test launcher where one shared click handler reads the clicked button's text, starts the
 * matching screen or dialog, and then shows that text as a short toast.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.talnevio.logosqai.MainActivity;
import com.talnevio.logosqai.R;

public class DemoActivity extends CompanyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
    }

    public void onClickButton(View view) {
        // Looks the button up again by the clicked view's id, so the view must be a Button whose
        // id is unique in the layout.
        Button button = findViewById(view.getId());
        String text = button.getText().toString();
        // The checks are separate ifs. A match without a return still reaches the toast: "主页"
        // starts MainActivity and then shows "主页".
        if (text.equals("登录页面")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        if (text.equals("主页")) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        if (text.equals("创作LOGO")) {
            Intent intent = new Intent(this, CreateLogoActivity.class);
            intent.putExtra("title", "创作LOGO");
            startActivity(intent);
        }

        if (text.equals("生成记录")) {
            Intent intent = new Intent(this, CreatedRecordActivity.class);
            startActivity(intent);
        }

        if (text.equals("singleButtonDialog")) {
            // A null button title keeps the layout's default button text.
            CompanyDialogActivity.singleButtonDialog(this,
                    "如需编辑LOGO，请前往电脑PC端操作",
                    "https://www.studio.example/",
                    null);
        }
        if (text.equals("twoButtonDialog")) {
            CompanyDialogActivity.twoButtonDialog(this
                    , "删除后将无法找回该LOGO",
                    "确定要从你收藏的列表中删除吗？",
                    "取消",
                    "删除");

        }

        // The return skips the final toast for this button and the payment one.
        if (text.equals("购买生图次卡弹窗")) {
            Intent intent = new Intent(this, BuyLogoCountMemberActivity.class);
            startActivity(intent);
            return;
        }

        if (text.equals("支付下载费用弹窗")) {
            Intent intent = new Intent(this, PayDownLoadActivity.class);
            startActivity(intent);
            return;
        }

        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
