/*
 * Robolectric test of CreatedRecordActivity against the local AppServer. Created logos are passed
 * in as JSON, and the list then fills one logo at a time as the looper clock advances, ending with
 * an edit-guide row. The test then checks selection, preview, favouriting confirmed through the
 * server, and the two bottom buttons.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.talnevio.logosqai.entity.CreateLogoBean;
import com.talnevio.logosqai.entity.LogoInfoBean;
import com.talnevio.logosqai.ui.activity.CreateLogoActivity;
import com.talnevio.logosqai.ui.activity.CreatedRecordActivity;
import com.talnevio.logosqai.ui.activity.PreviewLogoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class CreatedRecordTest extends AppTestBase {

    /** Generation record: the created logos fetched one by one up to 10, then the guide; select, preview, favourite, the two buttons. */
    @Test
    public void createdLogosFetchedOneByOne() throws Exception {
        login("13800000005");
        buy(1);
        // Creating after buying goods 1 yields the JSON handed to the record screen as createLogo.
        String created = create("星河");
        CreatedRecordActivity activity = Robolectric.buildActivity(CreatedRecordActivity.class,
                new Intent().putExtra("createLogo", created)).setup().get();
        assertEquals("生成记录", ((android.widget.TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        ListView list = activity.findViewById(R.id.logoListView);
        // After two seconds of looper time, the list holds only the first logo once its image URL
        // is filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> item(list, 0).getImgUrl() != null);
        assertEquals(1, list.getCount());
        // Later logos arrive only as the looper clock moves, so waitTicking advances it until the
        // 10 logos plus the guide row make 11.
        waitTicking(() -> list.getCount() == 11);

        List<LogoInfoBean> logos = new Gson().fromJson(created, CreateLogoBean.class).getTypeList();
        // Rows keep the creation order, and each image URL is the server's PNG path for that id.
        for (int i = 0; i < 10; i++) {
            assertEquals(logos.get(i).getId(), item(list, i).getId());
            assertEquals(server.url() + "logo/" + logos.get(i).getId() + ".png", item(list, i).getImgUrl());
        }
        // The 11th row is the edit guide; its change icon opens CreateLogoActivity.
        assertTrue(item(list, 10).getEditLogoGuide());
        list.getAdapter().getView(10, null, list).findViewById(R.id.icon_change_logo).performClick();
        assertEquals("创作LOGO", started(activity, CreateLogoActivity.class).getStringExtra("title"));

        // Clicking row 3 selects it, so only that row shows the preview icon, as row 4 confirms;
        // the preview opens the logo by tmpId.
        list.performItemClick(null, 3, 3);
        View row = list.getAdapter().getView(3, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_preview_logo).getVisibility());
        assertEquals(View.INVISIBLE, list.getAdapter().getView(4, null, list).findViewById(R.id.img_preview_logo).getVisibility());
        row.findViewById(R.id.img_preview_logo).performClick();
        assertEquals(logos.get(3).getId(), started(activity, PreviewLogoActivity.class).getLongExtra("tmpId", 0));

        // Favouriting updates the list item and is confirmed in the server's favourites. The match
        // includes the trailing comma so that a longer id cannot match.
        row.findViewById(R.id.img_collect_logo).performClick();
        waitFor(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(item(list, 3).getFavorite());
        assertTrue(post("api/logo/favorites?page=1").contains("\"id\":" + logos.get(3).getId() + ","));

        activity.findViewById(R.id.lineLayout_edit_logo).performClick();
        assertEquals("创作LOGO", started(activity, CreateLogoActivity.class).getStringExtra("title"));
        // The record button returns to MainActivity at nav position 2 in a new, cleared task.
        activity.findViewById(R.id.lineLayout_created_record).performClick();
        Intent records = started(activity, MainActivity.class);
        assertEquals(2, records.getIntExtra("selectNavItemPosition", 0));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, records.getFlags());
    }

    /**
     * Record-list items are LogoInfoBean, so the adapter item is cast to it.
     */
    private static LogoInfoBean item(ListView list, int position) {
        return (LogoInfoBean) list.getAdapter().getItem(position);
    }
}
