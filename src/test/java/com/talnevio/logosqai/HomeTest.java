/*
 * Robolectric test of MainActivity's home page and the Create screen it opens. Both brand fields
 * save into the BandName draft. Clicking a sample logo saves its keywords as BandDec and opens
 * CreateLogoActivity, which shows both drafts. The three create buttons each start the same
 * screen.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.talnevio.logosqai.ui.activity.CreateLogoActivity;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTestBase {

    /** Home: brand name kept as the draft, a sample logo's keyword saved and shown on the Create screen, the three create buttons. */
    @Test
    public void draftSamplesAndCreateButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.edit_search_logo)).setText("星河");
        assertEquals("星河", SharedPreferencesUtils.getInstance().getString("BandName"));
        ((EditText) main.findViewById(R.id.edit_search_logo1)).setText("星河咖啡");
        assertEquals("星河咖啡", SharedPreferencesUtils.getInstance().getString("BandName"));

        GridView grid = main.findViewById(R.id.grid_logo_demo);
        // The grid holds 12 samples. Item 1 shows its keywords after a label prefix, and clicking
        // it saves only the keywords.
        assertEquals(12, grid.getCount());
        View sample = grid.getAdapter().getView(1, null, grid);
        assertEquals(" 关键词:彩虹、极简风、简约", ((TextView) sample.findViewById(R.id.text_logo_item)).getText().toString());
        grid.performItemClick(sample, 1, 1);
        assertEquals("彩虹、极简风、简约", SharedPreferencesUtils.getInstance().getString("BandDec"));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateLogoActivity.class.getName(), started.getComponent().getClassName());

        // The Create screen built from that intent fills both fields from the saved drafts.
        CreateLogoActivity create = Robolectric.buildActivity(CreateLogoActivity.class, started).setup().get();
        assertEquals("创作LOGO", ((TextView) create.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("星河咖啡", ((TextView) create.findViewById(R.id.edit_brand_name)).getText().toString());
        assertEquals("彩虹、极简风、简约", ((TextView) create.findViewById(R.id.edit_logo_element)).getText().toString());

        // getNextStartedActivity consumes each intent, so every click is checked on its own.
        for (int id : new int[]{R.id.lineLayoutCreateLogo, R.id.lineLayoutCreateLogo1, R.id.lineLayoutCreateLogo2}) {
            main.findViewById(id).performClick();
            assertEquals(CreateLogoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
