/*
 * Drives LoginActivity through its view ids against the test server from AppTestBase. The tests
 * cover the SMS-code login path and the local checks that stop requests before they are sent.
 * Success shows in toasts, in the send button's countdown text and in the values stored by
 * SharedPreferencesUtils. The failure cases assert that no code was issued, the screen stays open
 * and no login is recorded.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talnevio.logosqai.entity.UserInfoBean;
import com.talnevio.logosqai.ui.activity.LoginActivity;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class LoginTest extends AppTestBase {

    /** SMS code sent with a countdown, then login with the code saves the token and the user info and closes the screen. */
    @Test
    public void loginWithSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView send = login.findViewById(R.id.bt_send_verify_number);
        ((TextView) login.findViewById(R.id.edit_phone)).setText("13800138000");
        send.performClick();
        // Sending runs asynchronously, so the test waits for the success toast before reading the
        // button label.
        waitFor(() -> "发送成功！".equals(toast()));
        // The pattern accepts 50s to 59s, which leaves room for ticks that have already passed;
        // the 61-second idle below runs past the countdown's end, and the label goes back to its
        // initial text.
        assertTrue(send.getText().toString().matches("5\\ds"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("发送验证码", send.getText().toString());

        ((TextView) login.findViewById(R.id.edit_verify_number)).setText(server.lastCode("13800138000"));
        login.findViewById(R.id.bt_login).performClick();
        waitFor(login::isFinishing);
        assertTrue(SharedPreferencesUtils.getInstance().getString("Authorization").startsWith("Bearer "));
        UserInfoBean user = new Gson().fromJson(SharedPreferencesUtils.getInstance().getString("UserInfo"), UserInfoBean.class);
        assertEquals("13800138000", user.getPhone());
    }

    /** Local checks: phone length (send and login), agreement untick, code shorter than 4. */
    @Test
    public void inputChecks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_phone)).setText("1380013800");
        login.findViewById(R.id.bt_send_verify_number).performClick();
        assertEquals("请输入正确的手机号", toast());
        assertNull(server.lastCode("1380013800"));

        // Clicking img_select unticks the agreement, so login is refused before the phone is
        // checked. Clicking textView afterwards ticks it again, so the phone length check is the
        // one that reports.
        login.findViewById(R.id.img_select).performClick();
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请先阅读并同意用户协议，否则无法登录！", toast());

        login.findViewById(R.id.textView).performClick();
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入正确的手机号", toast());

        ((TextView) login.findViewById(R.id.edit_phone)).setText("13800138000");
        ((TextView) login.findViewById(R.id.edit_verify_number)).setText("123");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入验证码", toast());
        assertFalse(login.isFinishing());
        assertFalse(SharedPreferencesUtils.getInstance().isLogin());
    }
}
