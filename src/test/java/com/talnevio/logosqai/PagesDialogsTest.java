/*
 * Exercises several screens and widgets in one ordered run. It checks WebViewActivity's title and
 * loaded URL, and CompanyDialogActivity's one- and two-button layouts, each built from the intent
 * its static helper started. It also covers CommonAlertDialog's callback answers,
 * CreateLogoActivity's loading dialog and the toast classes. Login must come before
 * CreateLogoActivity is opened.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.talnevio.logosqai.toast.IToast;
import com.talnevio.logosqai.toast.ToastCenter;
import com.talnevio.logosqai.toast.ToastSuccess;
import com.talnevio.logosqai.toast.ToastUtils;
import com.talnevio.logosqai.ui.activity.BuyLogoCountMemberActivity;
import com.talnevio.logosqai.ui.activity.CompanyDialogActivity;
import com.talnevio.logosqai.ui.activity.CreateLogoActivity;
import com.talnevio.logosqai.ui.activity.WebViewActivity;
import com.talnevio.logosqai.widget.CommonAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class PagesDialogsTest extends AppTestBase {

    /** Pages and dialogs: web page, one- and two-button dialog screens, alert dialog answers, loading dialog cancel, toasts. */
    @Test
    public void pagesAndDialogs() throws Exception {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("title", "用户协议").putExtra("web_url", "https://app.example/agreement")).setup().get();
        assertEquals("用户协议", text(web.findViewById(R.id.toolbar_title)));
        // The shadow records the last URL handed to the WebView, which checks that the web_url
        // extra reaches it.
        assertEquals("https://app.example/agreement", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        CompanyDialogActivity.singleButtonDialog(web, "如需编辑LOGO", "https://pc.example/", null);
        // The static helper only starts an intent from web; that started intent is then used to
        // build the dialog activity.
        CompanyDialogActivity single = Robolectric.buildActivity(CompanyDialogActivity.class, started(web, CompanyDialogActivity.class)).setup().get();
        assertEquals("如需编辑LOGO", text(single.findViewById(R.id.text_toast_title)));
        assertEquals("我知道了", text(single.findViewById(R.id.bt_bottom)));
        // In the one-button form the two-button layout is hidden and bt_bottom shows its default
        // label.
        assertEquals(View.GONE, single.findViewById(R.id.two_button_layout).getVisibility());
        single.findViewById(R.id.bt_bottom).performClick();
        assertTrue(single.isFinishing());
        CompanyDialogActivity.twoButtonDialog(web, "删除后将无法找回该LOGO", "确定删除吗？", "取消", "删除");
        CompanyDialogActivity two = Robolectric.buildActivity(CompanyDialogActivity.class, started(web, CompanyDialogActivity.class)).setup().get();
        // The two-button form hides bt_bottom instead.
        assertEquals(View.GONE, two.findViewById(R.id.bt_bottom).getVisibility());
        assertEquals("删除", text(two.findViewById(R.id.btn_right)));
        two.findViewById(R.id.btn_right).performClick();
        assertTrue(two.isFinishing());

        List<Boolean> answers = new ArrayList<>();
        // The same dialog is set up twice, once per button; positive answers true and negtive
        // false, so answers ends as [true, false].
        for (int button : new int[]{R.id.positive, R.id.negtive}) {
            CommonAlertDialog alert = new CommonAlertDialog(web, answers::add).setTitle("确定退出登录吗？").setMessage("").setPositive("退出");
            alert.show();
            // An empty message hides the content view.
            assertEquals(View.GONE, alert.findViewById(R.id.content).getVisibility());
            assertEquals("退出", text(alert.findViewById(R.id.positive)));
            alert.findViewById(button).performClick();
            assertFalse(alert.isShowing());
        }
        assertEquals(List.of(true, false), answers);

        login("13800000013");
        CreateLogoActivity create = Robolectric.buildActivity(CreateLogoActivity.class, new Intent().putExtra("title", "创作LOGO")).setup().get();
        ((EditText) create.findViewById(R.id.edit_brand_name)).setText("晚风");
        create.findViewById(R.id.lineLayout_crete_logo).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Both key down and key up are sent, because a dialog acts on Back at key up after a
        // matching down; the dialog closing shows it is cancelable.
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(loading.isShowing());
        // The second attempt goes through; with no buy call made for this account, it leads to
        // BuyLogoCountMemberActivity.
        create.findViewById(R.id.lineLayout_crete_logo).performClick();
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        started(create, BuyLogoCountMemberActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling nothing else is started, so the cancelled first attempt opened no screen.
        assertNull(shadowOf(create).getNextStartedActivity());

        Application app = RuntimeEnvironment.getApplication();
        // Two shows in a row count as one shown toast carrying the second text, so ToastUtils
        // reuses one toast rather than stacking them.
        ToastUtils.getInstance().show("请输入正确的手机号");
        ToastUtils.getInstance().show("请输入验证码");
        assertEquals("请输入验证码", toast());
        assertEquals(1, ShadowToast.shownToastCount());
        for (IToast style : new IToast[]{new ToastCenter(app), new ToastSuccess(app)}) {
            int shown = ShadowToast.shownToastCount();
            // show with no text uses a default text. The three show calls add only two to the
            // shown count, and both styles center their toast.
            style.show();
            assertEquals("操作成功", toast());
            style.show("复制成功");
            assertEquals("复制成功", toast());
            style.show(app, "保存成功");
            assertEquals("保存成功", toast());
            assertEquals(shown + 2, ShadowToast.shownToastCount());
            assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
