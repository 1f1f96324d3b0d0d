/*
 * Robolectric tests of logo creation against the local AppServer. One test drives the create page
 * inside MainActivity from a saved draft through login, purchase and a retry event. The other
 * checks that CreateLogoActivity refuses an empty brand name.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talnevio.logosqai.entity.CreateLogoBean;
import com.talnevio.logosqai.event.MessageEvent;
import com.talnevio.logosqai.ui.activity.BuyLogoCountMemberActivity;
import com.talnevio.logosqai.ui.activity.CreateLogoActivity;
import com.talnevio.logosqai.ui.activity.CreatedRecordActivity;
import com.talnevio.logosqai.ui.activity.LoginActivity;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CreateLogoTest extends AppTestBase {

    /** Create page in the pager: draft restored; logged out opens Login; "暂无权益" opens the purchase screen; after buying, event 2 retries and opens the record. */
    @Test
    public void createFromDraft() throws Exception {
        // The stored BandName draft must appear in the brand field when MainActivity opens at nav
        // position 1.
        SharedPreferencesUtils.getInstance().putString("BandName", "星河咖啡");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("selectNavItemPosition", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("星河咖啡", ((TextView) main.findViewById(R.id.edit_brand_name)).getText().toString());

        // With no stored token, the create button opens LoginActivity.
        main.findViewById(R.id.lineLayout_crete_logo).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800000004");
        // Signed in but with nothing bought, the server's answer leads to the purchase screen,
        // which is awaited because the request is asynchronous, with goCreateLogoList set to 1.
        main.findViewById(R.id.lineLayout_crete_logo).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent buy = shadowOf(main).getNextStartedActivity();
        assertEquals(BuyLogoCountMemberActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(1, buy.getIntExtra("goCreateLogoList", 0));

        // After buying goods 1, event code 2 on the default bus makes the page retry. The record
        // screen then receives the created data as JSON holding ten logos.
        buy(1);
        EventBus.getDefault().post(new MessageEvent(2, "", 0));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent record = shadowOf(main).getNextStartedActivity();
        assertEquals(CreatedRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(10, new Gson().fromJson(record.getStringExtra("createLogo"), CreateLogoBean.class).getTypeList().size());
    }

    /** An empty brand name is refused with a toast (CreateLogoActivity titled "调整LOGO"). */
    @Test
    public void emptyBrandNameRefused() {
        // The given title changes the button label, which is checked before the click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateLogoActivity.class).putExtra("title", "调整LOGO");
        CreateLogoActivity create = Robolectric.buildActivity(CreateLogoActivity.class, intent).setup().get();
        assertEquals("重新生成", ((TextView) create.findViewById(R.id.text_crete_logo)).getText().toString());
        // With the brand field empty, the click stops at the toast and starts no activity.
        create.findViewById(R.id.lineLayout_crete_logo).performClick();
        assertEquals("品牌名称不能为空！", toast());
        assertNull(shadowOf(create).getNextStartedActivity());
    }
}
