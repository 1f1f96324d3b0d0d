/*
 * Phone number and SMS code login screen, shown as a window that is full width but only as tall as
 * its content. sendSmsCode validates the number, requests a code and, on success, starts a
 * 60-second lockout driven by isSendingCountDown and a reused CountDownTimer. loginClick checks
 * the agreement toggle, the number and the code length, then calls authLoginPhone. On success
 * saveLoginInfo stores the bearer token, fetches the user info, stores it as JSON and closes the
 * screen. The agreement text opens WebViewActivity, and both the icon and the label toggle bAgree.
 */
package com.talnevio.logosqai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talnevio.logosqai.R;
import com.talnevio.logosqai.entity.LoginBean;
import com.talnevio.logosqai.entity.UserInfoBean;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

public class LoginActivity extends CompanyBaseActivity {

    private EditText phoneEdit;
    private Button sendCodeButton;
    private EditText codeEdit;
    private TextView textUserAgreement;
    private ImageView imgSelect;
    private TextView textView;
    /**
     * Agreement state; set to true in onCreate and flipped by changeAgree, and loginClick refuses
     * to continue while it is false.
     */
    private Boolean bAgree;
    private CountDownTimer timer;
    /**
     * True from a successful send until the timer finishes; while set, sendSmsCode ignores taps.
     */
    private boolean isSendingCountDown = false;
    // seconds left in the current resend countdown
    private int countDownNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        bAgree = true;

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        phoneEdit = findViewById(R.id.edit_phone);
        sendCodeButton = findViewById(R.id.bt_send_verify_number);
        codeEdit = findViewById(R.id.edit_verify_number);
        textUserAgreement = findViewById(R.id.text_user_agreement);
        imgSelect = findViewById(R.id.img_select);
        textView = findViewById(R.id.textView);

        textUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relative path; openUrl appends it to a fixed base address before passing it as
                // web_url.
                openUrl("用户协议", "mobile/readme");
            }
        });

        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAgree();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAgree();
            }
        });
    }

    private void changeAgree() {
        // Flips the flag and swaps the icon together, so the image always matches the state that
        // loginClick checks.
        bAgree = !bAgree;
        imgSelect.setImageResource(bAgree ? R.drawable.icon_selected : R.drawable.icon_unselected);
    }

    private void openUrl(String title, String url) {
        Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("web_url", "https://app.example/" + url);
        startActivity(intent);
    }

    /**
     * 发送短信验证
     */
    public void sendSmsCode(View v) {

        // Spaces are stripped before only the length is checked, so an input such as "123 4567
        // 8901" becomes 11 characters and passes.
        if (phoneEdit.getText().toString().replaceAll(" ", "").length() != 11) {
            ToastUtils.getInstance().show("请输入正确的手机号");
            return;
        }

        // This check comes after phone validation, so an invalid number still shows the toast
        // during a countdown.
        if (isSendingCountDown) {
            return;
        }

        AppHttpFactory.getVerifyCode(phoneEdit.getText().toString().replaceAll(" ", ""))
                .subscribe(new NetObserver<Boolean>(this) {
                    @Override
                    public void doOnSuccess(Boolean result) {
                        super.doOnSuccess(result);
                        // The lockout starts only on success; after an error the button can be
                        // used again at once.
                        sendCodeSucess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });


    }

    public void colseActivity(View view) {
        finish();
    }

    private void sendCodeSucess() {
        ToastUtils.getInstance().show("发送成功！");
        codeEdit.requestFocus();

        // Asks for the soft keyboard so the code can be typed straight into the focused field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        isSendingCountDown = true;
        // Reset on every send; onTick lowers it and writes it to the button.
        countDownNum = 60;

        // The timer is built once and reused, and each start() begins a fresh 60-second run of
        // 1-second ticks.
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The counter is kept apart from millisUntilFinished; CountDownTimer delivers
                    // a tick as soon as start() runs, so the button first shows 59s.
                    countDownNum = countDownNum - 1;
                    sendCodeButton.setText(countDownNum + "s");
                }

                @Override
                public void onFinish() {
                    sendCodeButton.setText("发送验证码");
                    // Clearing the flag here is what lets sendSmsCode request a new code.
                    isSendingCountDown = false;
                }
            };
        }
        timer.start();
    }

    public void loginClick(View view) {
        if (!bAgree) {
            ToastUtils.getInstance().show("请先阅读并同意用户协议，否则无法登录！");
            return;
        }

        if (phoneEdit.getText().toString().replaceAll(" ", "").length() != 11) {
            ToastUtils.getInstance().show("请输入正确的手机号");
            return;
        }

        // Only a minimum of 4 characters is checked; longer codes are sent as typed, minus spaces.
        if (codeEdit.getText().toString().replaceAll(" ", "").length() < 4) {
            ToastUtils.getInstance().show("请输入验证码");
            return;
        }

        AppHttpFactory.authLoginPhone(phoneEdit.getText().toString().replaceAll(" ", ""), codeEdit.getText().toString().replaceAll(" ", ""))
                .subscribe(new NetObserver<LoginBean>(this) {
                    @Override
                    public void doOnSuccess(LoginBean result) {
                        super.doOnSuccess(result);
                        // The screen stays open until the user info call in saveLoginInfo
                        // succeeds.
                        saveLoginInfo(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });

    }

    private void saveLoginInfo(LoginBean loginBean) {
        // The token is saved with a "Bearer " prefix, so a token abc is stored as "Bearer abc"; it
        // stays saved even if the following user info request fails.
        SharedPreferencesUtils.getInstance().putString("Authorization", "Bearer " + loginBean.getToken());
        AppHttpFactory.userInfo()
                .subscribe(new NetObserver<UserInfoBean>(this) {
                    @Override
                    public void doOnSuccess(UserInfoBean result) {
                        super.doOnSuccess(result);
                        Gson g = new Gson();
                        // Gson turns the whole bean into one string so it fits in a single
                        // preference value.
                        SharedPreferencesUtils.getInstance().putString("UserInfo", g.toJson(result));
                        LoginActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.getInstance().show(e.getMessage());
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever sent successfully; cancelling stops further ticks
        // from writing to the button.
        if (timer != null) {
            timer.cancel();
        }
    }
}
