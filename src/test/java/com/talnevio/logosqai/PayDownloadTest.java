/*
 * Drives PayDownLoadActivity and PriceInfoActivity against the test server, checking goods, prices
 * and coupon texts for each payType and a full PNG purchase. open builds the pay screen with a
 * payType and tmpId, then waits until the button price is filled in, which marks the goods as
 * loaded. details clicks the coupon row and returns the intent it started, and PriceInfoActivity
 * is built from that intent. A purchase completes through server.pay and PaySupport.wxAnswer,
 * after which the pay screen opens LogoDownloadActivity.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talnevio.logosqai.ui.activity.LogoDownloadActivity;
import com.talnevio.logosqai.ui.activity.PayDownLoadActivity;
import com.talnevio.logosqai.ui.activity.PriceInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PayDownloadTest extends AppTestBase {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ActivityController<PayDownLoadActivity> open(int payType, long tmpId) {
        ActivityController<PayDownLoadActivity> pay = Robolectric.buildActivity(PayDownLoadActivity.class, new Intent()
                .putExtra("payType", payType).putExtra("tmpId", tmpId).putExtra("logoUrl", "")).setup();
        // An empty button price means the goods request has not answered yet; reading texts before
        // that would see blanks.
        waitFor(() -> text(pay.get(), R.id.text_button_money).length() > 0);
        return pay;
    }

    private static Intent details(PayDownLoadActivity pay) {
        ((View) pay.findViewById(R.id.text_bottom_coupon).getParent()).performClick();
        return shadowOf(pay).getNextStartedActivity();
    }

    /** Buying the PNG download: choice with prices, price details, pay there, paid -> download screen opened. */
    @Test
    public void buyPngDownload() throws Exception {
        login("13812345678");
        buy(1);
        long logo = createLogo("云杉咖啡");
        ActivityController<PayDownLoadActivity> pay = open(0, logo);
        // The default choice shows 59.9, the same as choosing lineLayout_svg below; picking PNG
        // changes the button price to 29.9.
        assertEquals("券后价 ¥59.9", text(pay.get(), R.id.text_money));
        pay.get().findViewById(R.id.lineLayout_png).performClick();
        assertEquals("  ¥29.9", text(pay.get(), R.id.text_button_money));

        ActivityController<PriceInfoActivity> info = Robolectric.buildActivity(PriceInfoActivity.class, details(pay.get())).setup();
        // Worked: the 49.9 total minus the 20 coupon gives the 29.9 actual price.
        assertEquals("¥49.9", text(info.get(), R.id.text_total_price));
        assertEquals("共减￥20", text(info.get(), R.id.text_bt_coupon));
        assertEquals("¥29.9", text(info.get(), R.id.text_actual_price));
        info.get().findViewById(R.id.lineLayout_pay_button).performClick();
        waitFor(() -> info.get().isFinishing());

        // The order is paid on the server and answered with 0; the pay screen then finishes, shows
        // the success toast and opens the download screen with the same tmpId.
        server.pay(server.lastOrder());
        PaySupport.wxAnswer(0);
        waitTicking(() -> pay.get().isFinishing());
        assertEquals("支付成功", toast());
        Intent next = shadowOf(pay.get()).getNextStartedActivity();
        assertEquals(LogoDownloadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(logo, next.getLongExtra("tmpId", 0));
        // After the PNG purchase the server reports download type 1 for this logo.
        assertEquals(1, PaySupport.api().logoDownloadType(logo, 0).blockingFirst().getData().getDownloadType());
        info.destroy();
        pay.destroy();
    }

    /** Goods per payType: 0 = PNG or PNG+SVG (default), 1 = SVG difference only, with the prices and the details' goods. */
    @Test
    public void goodsPerPayType() {
        ActivityController<PayDownLoadActivity> full = open(0, 5);
        assertEquals(View.VISIBLE, full.get().findViewById(R.id.lineLayout_pay).getVisibility());
        assertEquals(View.GONE, full.get().findViewById(R.id.lineLayout_pay_diff).getVisibility());
        // Columns: the row clicked, price after coupon, original price, coupon hint, goods id
        // passed to details, coupon amount; for example 49.9 - 20 = 29.9 and 99.9 - 40 = 59.9.
        String[][] expected = {
                {"SVG", "券后价 ¥59.9", "99.9", "购生图卡赠券抵扣¥40", "22", "40"},
                {"PNG", "券后价 ¥29.9", "49.9", "购生图卡赠券抵扣¥20", "21", "20"},
        };
        for (String[] e : expected) {
            full.get().findViewById(e[0].equals("PNG") ? R.id.lineLayout_png : R.id.lineLayout_svg).performClick();
            assertEquals(e[1], text(full.get(), R.id.text_money));
            assertEquals(e[2], text(full.get(), R.id.text_price_origin));
            assertEquals(e[3], text(full.get(), R.id.text_coupon_hint));
            Intent details = details(full.get());
            assertEquals(e[4], String.valueOf(details.getIntExtra("id", 0)));
            assertEquals(e[5], details.getStringExtra("couponPrice"));
        }
        full.destroy();

        // payType 1 shows only the difference layout: 50.0 - 20.0 = 30.0, goods id 23, and the
        // actual price is passed as a double extra.
        ActivityController<PayDownLoadActivity> diff = open(1, 5);
        assertEquals(View.GONE, diff.get().findViewById(R.id.lineLayout_pay).getVisibility());
        assertEquals(View.VISIBLE, diff.get().findViewById(R.id.lineLayout_pay_diff).getVisibility());
        diff.get().findViewById(R.id.lineLayout_png).performClick();
        assertEquals("券后价 ¥30.0", text(diff.get(), R.id.text_money));
        assertEquals("50.0", text(diff.get(), R.id.text_price_origin));
        assertEquals("共减¥20.0", text(diff.get(), R.id.text_bottom_coupon));
        Intent details = details(diff.get());
        assertEquals(23, details.getIntExtra("id", 0));
        assertEquals("20.0", details.getStringExtra("couponPrice"));
        assertEquals(30.0, details.getDoubleExtra("actualPrice", 0), 0);
        diff.destroy();
    }
}
