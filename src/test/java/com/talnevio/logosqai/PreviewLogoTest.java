/*
 * Drives PreviewLogoActivity against the stub server with one logo id taken from the create
 * response, which serves as both tmpId and userLogoId. The test checks the toolbar title and waits
 * for the image to load. It checks that the edit button starts CompanyDialogActivity with a fixed
 * title. It then taps download twice, and between the taps it creates an order for goods 21 and
 * marks it paid on the server. The first tap must start PayDownLoadActivity and the second
 * LogoDownloadActivity, each carrying the same URL and ids.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.talnevio.logosqai.ui.activity.CompanyDialogActivity;
import com.talnevio.logosqai.ui.activity.LogoDownloadActivity;
import com.talnevio.logosqai.ui.activity.PayDownLoadActivity;
import com.talnevio.logosqai.ui.activity.PreviewLogoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PreviewLogoTest extends AppTestBase {

    /** Preview: the image; edit dialog; download opens the pay screen while nothing is bought, the download screen once bought. */
    @Test
    public void previewThenDownload() throws Exception {
        login("13800000010");
        buy(1);
        // The id comes from the third entry (index 2) of the typeList array in the JSON that
        // create returns.
        long id = new JsonParser().parse(create("晨光")).getAsJsonObject().getAsJsonArray("typeList")
                .get(2).getAsJsonObject().get("id").getAsLong();
        // The URL points at the server's logo path for this id, so id 7 gives server.url()
        // followed by logo/7.png.
        String url = server.url() + "logo/" + id + ".png";
        PreviewLogoActivity preview = Robolectric.buildActivity(PreviewLogoActivity.class, new Intent()
                .putExtra("logoUrl", url).putExtra("tmpId", id).putExtra("userLogoId", id)).setup().get();
        assertEquals("LOGO预览", ((TextView) preview.findViewById(R.id.toolbar_title)).getText().toString());
        ImageView image = preview.findViewById(R.id.img_pre_logo);
        // The image arrives asynchronously, so the test polls until the ImageView holds a
        // drawable.
        waitTicking(() -> image.getDrawable() != null);

        preview.findViewById(R.id.img_pre_edit).performClick();
        assertEquals("如需编辑LOGO，请前往电脑PC端操作", started(preview, CompanyDialogActivity.class).getStringExtra("title"));

        preview.findViewById(R.id.img_pre_download).performClick();
        Intent pay = waitStarted(preview, PayDownLoadActivity.class);
        assertEquals(url, pay.getStringExtra("logoUrl"));
        assertEquals(id, pay.getLongExtra("userLogoId", 0));
        assertEquals(id, pay.getLongExtra("tmpId", 0));

        // Once goods 21 has been ordered and marked paid for this logo, the same download button
        // must take the other branch.
        post("api/payment/orders?goodsId=21&userLogoId=" + id);
        server.pay(server.lastOrder());
        preview.findViewById(R.id.img_pre_download).performClick();
        Intent download = waitStarted(preview, LogoDownloadActivity.class);
        assertEquals(url, download.getStringExtra("logoUrl"));
        assertEquals(id, download.getLongExtra("tmpId", 0));
        assertEquals(id, download.getLongExtra("userLogoId", 0));
    }

    /**
     * The download click answers only after a request, so this waits until some activity has been
     * started from the preview. It peeks without consuming, then hands off to started, which
     * checks the class and returns the intent.
     */
    private static Intent waitStarted(PreviewLogoActivity from, Class<?> expected) {
        waitFor(() -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return started(from, expected);
    }
}
