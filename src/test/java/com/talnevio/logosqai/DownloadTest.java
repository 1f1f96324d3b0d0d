/*
 * Robolectric tests of LogoDownloadActivity against the local AppServer. The helpers open the
 * screen for a logo id passed as tmpId, treat an attached pager adapter as the screen having its
 * download info, read the format description, and read back the gallery inserts that the shadow
 * content resolver recorded. downloadLogo covers the three format tabs, the gallery saves, paying
 * the SVG difference and the copied link. retriesWhileNotBought covers the retry schedule while
 * nothing is bought.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.talnevio.logosqai.ui.activity.LogoDownloadActivity;
import com.talnevio.logosqai.ui.activity.PayDownLoadActivity;
import com.talnevio.logosqai.ui.activity.SendPngCourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class DownloadTest extends AppTestBase {

    private static ActivityController<LogoDownloadActivity> open(long logo) {
        return Robolectric.buildActivity(LogoDownloadActivity.class, new Intent().putExtra("tmpId", logo)).setup();
    }

    private static boolean shown(LogoDownloadActivity a) {
        // The adapter is set only when the download info has arrived, which the tests use as the
        // screen being filled.
        return ((ViewPager2) a.findViewById(R.id.viewPager2)).getAdapter() != null;
    }

    private static String desc(LogoDownloadActivity a) {
        return ((TextView) a.findViewById(R.id.text_desc)).getText().toString();
    }

    /** Type and file extension of the i-th image saved to the gallery. */
    private static String saved(LogoDownloadActivity a, int i) {
        // The i-th insert the shadow resolver recorded, i.e. the values ImageSaver put.
        ContentValues values = shadowOf(a.getContentResolver()).getInsertStatements().get(i).getContentValues();
        // The regex keeps only the dot and extension, so "logo_123.jpg" gives ".jpg", and the
        // whole result reads "image/jpeg .jpg".
        return values.getAsString(MediaStore.Images.Media.MIME_TYPE) + " "
                + values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).replaceAll(".*\\.", ".");
    }

    /** Download screen: JPG/PNG/SVG tabs, long press saves the JPG and the PNG to the gallery under their own types, SVG difference paid, then the SVG link copied; course page. */
    @Test
    public void downloadLogo() throws Exception {
        login("13812345678");
        buy(1);
        long logo = createLogo("云杉咖啡");
        // Paying goods 21 for this logo gives the screen download info to show.
        PaySupport.buyDownload(server, 21, logo);
        ActivityController<LogoDownloadActivity> download = open(logo);
        LogoDownloadActivity a = download.get();
        waitTicking(() -> shown(a));
        assertEquals("文件较小的图片，可用于微信/微博/网店等", desc(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lineLayout_jpg).getVisibility());
        // ViewPager2's fragment adapter tags each page "f" plus its item id. Long-pressing the
        // first page's image saves the JPG.
        a.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.imageView).performLongClick();
        waitTicking(() -> "已保存到相册".equals(toast()));
        assertEquals("image/jpeg .jpg", saved(a, 0));

        a.findViewById(R.id.text_show_course).performClick();
        Intent course = shadowOf(a).getNextStartedActivity();
        // The course screen is checked by building the started intent and reading its toolbar
        // title.
        assertEquals("教程说明", ((TextView) Robolectric.buildActivity(SendPngCourseActivity.class, course).setup().get()
                .findViewById(R.id.toolbar_title)).getText().toString());

        // The first page's image URL is the server's JPG path for the logo.
        assertEquals(server.url() + "logo/" + logo + ".jpg", a.getSupportFragmentManager().findFragmentByTag("f0").getArguments().getString("imageUrl"));
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertEquals("背景透明的图片格式", desc(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lineLayout_png).getVisibility());
        // The PNG page's fragment exists only after the pager moves, so its lookup is polled while
        // ticking.
        waitTicking(() -> a.getSupportFragmentManager().findFragmentByTag("f1") != null);
        a.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.imageView).performLongClick();
        // The second save shows the same toast text as the first, so the wait is on the insert
        // count instead.
        waitTicking(() -> shadowOf(a.getContentResolver()).getInsertStatements().size() == 2);
        assertEquals("image/png .png", saved(a, 1));
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(2).select();
        assertEquals("可印刷并任意调整的矢量图，即源文件", desc(a));
        // Before the SVG is paid for, the preview opens PayDownLoadActivity with payType 1.
        a.findViewById(R.id.img_preview_download_svg).performClick();
        Intent diffIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(1, diffIntent.getIntExtra("payType", 0));
        ActivityController<PayDownLoadActivity> diff = Robolectric.buildActivity(PayDownLoadActivity.class, diffIntent).setup();
        // The price text is filled only once the price has loaded, so the click waits for it.
        waitFor(() -> ((TextView) diff.get().findViewById(R.id.text_button_money)).getText().length() > 0);
        diff.get().findViewById(R.id.lineLayout_pay_button).performClick();
        // The remembered order lets the wait notice the new one the pay button creates. The server
        // then marks it paid, and wxAnswer(0) delivers the payment result.
        String order = server.lastOrder();
        waitFor(() -> !order.equals(server.lastOrder()));
        server.pay(server.lastOrder());
        PaySupport.wxAnswer(0);
        // A successful payment only finishes the pay screen and starts nothing further.
        waitTicking(() -> diff.get().isFinishing());
        assertNull(shadowOf(diff.get()).getNextStartedActivity());
        diff.destroy();

        // Keeping the old adapter lets the wait detect that resume reloaded the info and set a new
        // one.
        Object before = ((ViewPager2) a.findViewById(R.id.viewPager2)).getAdapter();
        download.pause().resume();
        waitTicking(() -> ((ViewPager2) a.findViewById(R.id.viewPager2)).getAdapter() != before);
        // The SVG tab stays selected across the reload, and the preview now copies the SVG link
        // instead of asking for payment.
        assertEquals("可印刷并任意调整的矢量图，即源文件", desc(a));
        a.findViewById(R.id.img_preview_download_svg).performClick();
        assertEquals("复制成功，请黏贴到浏览器下载！", toast());
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.url() + "logo/" + logo + ".svg", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        download.destroy();
    }

    /** Download info not ready (nothing bought): first try after 4 s, retried every 3 s, given up after 10 tries with the server's message; bought while retrying fills the screen. */
    @Test
    public void retriesWhileNotBought() throws Exception {
        login("13812345678");
        buy(1);
        // Two logos are created, but no download is bought for either, so their info requests keep
        // failing.
        long first = createLogo("云杉咖啡");
        long second = createLogo("松果书店");

        // Looper uptime advances with waitTicking, so it measures the schedule: a first try at 4 s
        // and nine more 3 s apart mean at least 31 s pass before the final toast.
        long start = SystemClock.uptimeMillis();
        ActivityController<LogoDownloadActivity> giveUp = open(first);
        waitTicking(() -> "未购买该LOGO".equals(toast()));
        assertTrue(SystemClock.uptimeMillis() - start >= 4000 + 9 * 3000);

        ActivityController<LogoDownloadActivity> retry = open(second);
        // Ten seconds in, the second screen is still empty. Buying both logos then fills only the
        // screen still retrying, while the one that gave up stays empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(shown(retry.get()));
        PaySupport.buyDownload(server, 21, first);
        PaySupport.buyDownload(server, 21, second);
        waitTicking(() -> shown(retry.get()));
        assertFalse(shown(giveUp.get()));
        giveUp.destroy();
        retry.destroy();
    }
}
