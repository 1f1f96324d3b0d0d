/*
 * Robolectric tests of MainActivity's account page, run against the local AppServer that
 * AppTestBase starts. The helpers open MainActivity at nav position 3 and wait for the phone text,
 * read views, confirm the latest dialog after checking its title, and answer the last permission
 * request. accountPage takes one signed-in account through purchases, the service call, the web
 * pages, the update check, cancellation and logout. phoneMaskAndMemberDays feeds stored UserInfo
 * records into the page and checks the masked phone and the member views.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talnevio.logosqai.entity.UserInfoBean;
import com.talnevio.logosqai.ui.activity.BuyLogoCountMemberActivity;
import com.talnevio.logosqai.ui.activity.WebViewActivity;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class AccountTest extends AppTestBase {

    /**
     * Controller of the page under test. openAccount sets it and every helper reads it, so
     * openAccount must run before any of them.
     */
    private ActivityController<MainActivity> main;

    private void saveUserInfo() {
        // Blocks on the user-info request and caches the result as JSON under UserInfo, the record
        // the account page shows, as phoneMaskAndMemberDays relies on.
        UserInfoBean bean = PaySupport.api().userInfo().blockingFirst().getData();
        SharedPreferencesUtils.getInstance().putString("UserInfo", new Gson().toJson(bean));
    }

    private void openAccount() {
        // The wait covers text_phone not being in the layout until the selected page is built;
        // text() returns null until then.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("selectNavItemPosition", 3)).setup();
        waitFor(() -> text(R.id.text_phone) != null);
    }

    private String text(int id) {
        TextView view = main.get().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private View view(int id) {
        return main.get().findViewById(id);
    }

    private void confirm(String title) {
        // The title is checked first, so the positive click goes to the intended dialog.
        assertEquals(title, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
    }

    private void answerCallPermission(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main.get()).getLastRequestedPermission();
        // Replays the last request with a single result, matching the one CALL_PHONE permission
        // requested here.
        main.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    /** Account page: user state, purchase tabs with refresh on return, service call, pages, update check, cancel and log out. */
    @Test
    public void accountPage() throws Exception {
        // Buying goods 1 and 11 before caching the user info gives the 30 member days and 10
        // images asserted below.
        login("13812345678");
        buy(1);
        buy(11);
        saveUserInfo();
        openAccount();
        // An 11-digit phone keeps its first 3 and last 4 digits.
        assertEquals("138****5678", text(R.id.text_phone));
        assertEquals(View.VISIBLE, view(R.id.lineLayout_member).getVisibility());
        assertEquals("30", text(R.id.text_surplus_days));
        assertEquals("10", text(R.id.text_enable_image_count));
        assertEquals("1.0.0", text(R.id.text_version_code));
        assertEquals("退出登录", text(R.id.bt_login_out));

        // Recharge opens the purchase screen on tab 0, renew on tab 1.
        view(R.id.btn_recharge).performClick();
        assertEquals(0, shadowOf(main.get()).getNextStartedActivity().getIntExtra("defaultTabIndex", -1));
        view(R.id.btn_renew).performClick();
        Intent renew = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BuyLogoCountMemberActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals(1, renew.getIntExtra("defaultTabIndex", -1));
        // A further purchase is made while away; pause and resume must reload the counts, raising
        // the images from 10 to 40.
        buy(2);
        main.pause().resume();
        waitFor(() -> "40".equals(text(R.id.text_enable_image_count)));

        view(R.id.lineLayout_contact_service).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main.get()).getLastRequestedPermission().requestedPermissions[0]);
        // The first request is denied and gives the refusal toast; the second is granted and
        // starts the call intent.
        answerCallPermission(PackageManager.PERMISSION_DENIED);
        assertEquals("您已拒绝电话权限，无法联系客服！", toast());
        view(R.id.lineLayout_contact_service).performClick();
        shadowOf(main.get().getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answerCallPermission(PackageManager.PERMISSION_GRANTED);
        Intent call = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:100 0000 0000", call.getAction() + " " + call.getData());

        // The three rows and the three titles are checked pairwise by index, each opening
        // WebViewActivity.
        int[] pages = {R.id.lineLayout_user_agreement, R.id.lineLayout_user_contract, R.id.lineLayout_authorize_permit};
        String[] titles = {"用户协议", "使用合同", "隐私政策"};
        for (int i = 0; i < pages.length; i++) {
            view(pages[i]).performClick();
            Intent page = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
        }

        // With the server reporting 1.0.0, the same version the page shows, the check ends in the
        // no-new-version toast.
        server.setVersion("1.0.0", "1.0.0", "");
        view(R.id.lineLayout_version).performClick();
        waitFor(() -> "暂无新版本！".equals(toast()));

        // After confirming, the page shows the logged-out state and the stored token is emptied.
        view(R.id.lineLayout_cancel_account).performClick();
        confirm("确定要注销账户吗？");
        assertEquals("未登录", text(R.id.text_phone));
        assertEquals("", SharedPreferencesUtils.getInstance().getString("Authorization"));

        // Signs in again so logout can be tested; resume reloads the cached info.
        login("13812345678");
        saveUserInfo();
        main.pause().resume();
        waitFor(() -> "退出登录".equals(text(R.id.bt_login_out)));
        view(R.id.bt_login_out).performClick();
        confirm("确定要退出登录吗？");
        assertEquals("立即登录", text(R.id.bt_login_out));
        // Logging out also hides the member row.
        assertEquals(View.GONE, view(R.id.lineLayout_member).getVisibility());
        main.destroy();
    }

    /** Phone masking (longer than 7 digits: first 3 and last 4 kept) and member days from vipEndTime (24-hour time, a begun day counts). */
    @Test
    public void phoneMaskAndMemberDays() {
        //in a zone where it is 06:00 now, an end at 12:30 ten days on leaves 10 days 6.5 hours: 11 days (read as 00:30, 10)
        TimeZone zone = TimeZone.getDefault();
        // offset is how far from UTC a zone must be for local time to read 06:00 now: floorMod of
        // (6 h − now) over a day, mapped into (−12, +12] h so that it is a valid raw offset. For
        // example, 20:00 UTC gives floorMod(−14 h) = 10 h, so UTC+10, where it is 06:00.
        long day = 24 * 3600_000L, now = System.currentTimeMillis(), offset = Math.floorMod(6 * 3600_000L - now, day);
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "06:00"));
        // The local date ten days on, at 12:30, formatted in the zone just set.
        String inTenDays = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now + 10 * day)) + " 12:30:00";
        // Columns: phone, vipEndTime, the sixth UserInfoBean argument, expected masked phone,
        // expected surplus days (null skips that check), then the expected visibility of the
        // member row, the no-member image and the image-count row.
        Object[][] cases = {
                {"13900001111", inTenDays, 0, "139****1111", "11", View.VISIBLE, View.GONE, View.GONE},
                {"12345678", "", 3, "123****5678", null, View.GONE, View.VISIBLE, View.VISIBLE},
                {"1234567", "", 0, "****", null, View.GONE, View.VISIBLE, View.GONE},
        };
        for (Object[] c : cases) {
            SharedPreferencesUtils.getInstance().putString("UserInfo",
                    new Gson().toJson(new UserInfoBean((String) c[0], 7, 0, 0, 1, (int) c[2], (String) c[1])));
            openAccount();
            assertEquals(c[3], text(R.id.text_phone));
            if (c[4] != null) {
                assertEquals(c[4], text(R.id.text_surplus_days));
            }
            assertEquals(c[5], view(R.id.lineLayout_member).getVisibility());
            assertEquals(c[6], view(R.id.img_member_no).getVisibility());
            assertEquals(c[7], view(R.id.lineLayout_image_count).getVisibility());
            // Destroyed per case so that the next openAccount builds a new activity.
            main.destroy();
        }
        // Restores the zone so that later tests see the machine's own.
        TimeZone.setDefault(zone);
    }
}
