package com.talnevio.logosqai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.talnevio.logosqai.net.CompanyClient;
import com.talnevio.logosqai.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.AppServer;

/**
 * Each test: a fresh server stand-in on 127.0.0.1 with CompanyClient pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        CompanyClient.getInstance().baseUrl(server.url());
        //screens that earlier tests left open must not receive this test's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // The field is static, so no instance is passed. Clearing it makes the next
        // EventBus.getDefault() build an empty bus.
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds: a bounded poll for the stand-in's answers. */
    protected static void waitFor(BooleanSupplier condition) {
        // Checks before each round. There are at most 500 rounds of 10 ms real sleep, about 5 s,
        // and the final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** As waitFor, also moving the main looper's clock on (posted delays, frames). */
    protected static void waitTicking(BooleanSupplier condition) {
        waitFor(() -> {
            // Each round adds 100 ms of looper time, so up to about 50 s of posted delays can
            // pass. That is enough for the 31 s retry schedule in DownloadTest.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The activity started next from this one, checked to be the expected screen. */
    protected static android.content.Intent started(android.app.Activity from, Class<?> expected) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of the latest toast (ToastNormal keeps one toast and updates its text). */
    protected static String toast() {
        // Null when no toast has been shown. The text is read from the custom view's tv_title.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText().toString();
    }

    /** Signs in as LoginActivity does, through the stand-in's SMS code. */
    protected void login(String phone) throws Exception {
        post("api/auth/smsCode?phone=" + phone);
        String body = post("api/auth/login/phone?phone=" + phone + "&code=" + server.lastCode(phone));
        String token = new com.google.gson.JsonParser().parse(body).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        // Stored with its "Bearer " prefix, because post() and the app send the preference as the
        // header value unchanged.
        SharedPreferencesUtils.getInstance().putString("Authorization", "Bearer " + token);
    }

    /** Buys goods as a paid order: the order through the app's API, the payment by the stand-in's test call. */
    protected void buy(long goodsId) throws Exception {
        post("api/payment/orders?goodsId=" + goodsId);
        // Pays the order just placed, since it is the server's latest.
        server.pay(server.lastOrder());
    }

    /** Creates 10 logos for the brand as CreateLogoFragment asks; answers the created data (CreateLogoBean JSON). */
    protected String create(String brand) throws Exception {
        return new com.google.gson.JsonParser().parse(post("api/logo/create", "{\"brandName\":\"" + brand + "\"}"))
                .getAsJsonObject().get("data").toString();
    }

    /** As create, answering the first created logo's id. */
    protected long createLogo(String brand) throws Exception {
        return new com.google.gson.JsonParser().parse(create(brand)).getAsJsonObject()
                .getAsJsonArray("typeList").get(0).getAsJsonObject().get("id").getAsLong();
    }

    protected String post(String path) throws Exception {
        return post(path, null);
    }

    protected String post(String path, String json) throws Exception {
        // OkHttp refuses a POST without a body, so an empty one is sent when no JSON is given.
        Request.Builder request = new Request.Builder().url(server.url() + path).post(json == null ? RequestBody.create(null, new byte[0])
                : RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json));
        String auth = SharedPreferencesUtils.getInstance().getString("Authorization");
        // An empty Authorization, as after cancelling the account, sends no header.
        if (!auth.isEmpty()) {
            request.header("Authorization", auth);
        }
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }
}
