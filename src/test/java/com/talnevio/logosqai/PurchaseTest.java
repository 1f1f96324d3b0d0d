/*
 * Runs BuyLogoCountMemberActivity against the stub server twice. Opened on tab 1, the member page
 * (fragment tag f1) must list 30 and 365 day goods, and selecting the second must move the
 * selected price from ¥39.9 to ¥199.0. Opened on its default tab, the count page (f0) must list
 * 10, 30 and 100 images, and selecting the first must give ¥9.9. In the pay flow, a WeChat success
 * answer for an order the server never paid must toast 支付失败 and leave the screen open. A paid
 * order must close the screen, toast 支付成功 and post event type 2, which the test collects through
 * its own EventBus subscription.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talnevio.logosqai.event.MessageEvent;
import com.talnevio.logosqai.ui.activity.BuyLogoCountMemberActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class PurchaseTest extends AppTestBase {

    /**
     * Holds the event types received while the test is registered on the default EventBus.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event.getEventType());
    }

    /**
     * An item of 0 reads the id directly under the page. Any other value first finds that item
     * view and then reads the id inside it, so text(p, 0, R.id.text_money_sel) gives the page's
     * selected price.
     */
    private static String text(View page, int item, int id) {
        return ((TextView) (item == 0 ? page : page.findViewById(item)).findViewById(id)).getText().toString();
    }

    /**
     * Looks up the page fragment by the tag "f" plus its index and returns that fragment's view.
     */
    private static View page(ActivityController<BuyLogoCountMemberActivity> c, int index) {
        return c.get().getSupportFragmentManager().findFragmentByTag("f" + index).getView();
    }

    /** Purchase screen: count and member goods, selection moves the price, pay result polling: unpaid fails, paid closes and posts event 2. */
    @Test
    public void buyCountAndMember() throws Exception {
        login("13812345678");
        ActivityController<BuyLogoCountMemberActivity> members = Robolectric.buildActivity(BuyLogoCountMemberActivity.class,
                new Intent().putExtra("defaultTabIndex", 1)).setup();
        // Waits until the member page exists and its first item shows the goods text loaded from
        // the server.
        waitFor(() -> page(members, 1) != null && "30 日会员套餐".equals(text(page(members, 1), R.id.buyMemberItemFragment1, R.id.text_member_days)));
        assertEquals("365 日会员套餐", text(page(members, 1), R.id.buyMemberItemFragment2, R.id.text_member_days));
        assertEquals("¥39.9", text(page(members, 1), 0, R.id.text_money_sel));
        page(members, 1).findViewById(R.id.buyMemberItemFragment2).performClick();
        assertEquals("¥199.0", text(page(members, 1), 0, R.id.text_money_sel));
        members.destroy();

        // Without the defaultTabIndex extra the screen is read through page 0, the count goods.
        ActivityController<BuyLogoCountMemberActivity> counts = Robolectric.buildActivity(BuyLogoCountMemberActivity.class).setup();
        waitFor(() -> page(counts, 0) != null && "¥19.9".equals(text(page(counts, 0), 0, R.id.text_money_sel)));
        int[] items = {R.id.buyLogoImageCountItemFragment1, R.id.buyLogoImageCountItemFragment2, R.id.buyLogoImageCountItemFragment3};
        String[] counted = {"10张", "30张", "100张"};
        for (int i = 0; i < 3; i++) {
            assertEquals(counted[i], text(page(counts, 0), items[i], R.id.text_image_count));
        }
        page(counts, 0).findViewById(items[0]).performClick();
        assertEquals("¥9.9", text(page(counts, 0), 0, R.id.text_money_sel));

        // Registration covers only the pay flow and ends before the screen is destroyed, so events
        // holds only what paying posts.
        EventBus.getDefault().register(this);
        page(counts, 0).findViewById(R.id.lineLayout_pay_button).performClick();
        waitFor(() -> server.lastOrder() != null);
        // The first order is kept unpaid on the server, so the success errCode alone must still
        // lead to failure.
        String unpaid = server.lastOrder();
        PaySupport.wxAnswer(0);
        waitTicking(() -> "支付失败".equals(toast()));
        assertFalse(counts.get().isFinishing());

        page(counts, 0).findViewById(R.id.lineLayout_pay_button).performClick();
        // A second tap must create a new order, so the test waits for an order id different from
        // the unpaid one before paying it.
        waitFor(() -> !unpaid.equals(server.lastOrder()));
        server.pay(server.lastOrder());
        PaySupport.wxAnswer(0);
        waitTicking(() -> counts.get().isFinishing());
        assertEquals("支付成功", toast());
        assertTrue(events.contains(2));
        EventBus.getDefault().unregister(this);
        counts.destroy();
        // After the 10-image goods is paid, the account's residue count must read 10.
        assertEquals(10, PaySupport.api().userInfo().blockingFirst().getData().getResidueCount());
    }
}
