/*
 * Checks how NetObserver reports each outcome to a TaskControl.OnTaskListener, which records
 * start, done, and each failure as its code plus message in events. expect waits until at least as
 * many events as expected have arrived, compares the whole list, then clears it. This checks each
 * block on its own, so the calls must run in order. The server is stopped midway, so the later
 * calls see a network failure. The last step checks ExceptionEngine's mapping of an HTTP error.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;

import com.talnevio.logosqai.entity.LoginBean;
import com.talnevio.logosqai.net.AppHttpFactory;
import com.talnevio.logosqai.net.NetObserver;
import com.talnevio.logosqai.net.error.ExceptionEngine;
import com.talnevio.logosqai.net.listener.TaskControl;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class NetObserverTest extends AppTestBase {

    private final List<String> events = new ArrayList<>();
    private final TaskControl.OnTaskListener listener = new TaskControl.OnTaskListener() {
        public void onTaskStart(Disposable d) { events.add("start"); }
        // Progress is not recorded, so progress reports never affect the compared lists.
        public void onTaskDetail(float progress) { }
        public void onTaskSuccess() { events.add("done"); }
        public void onTaskFail(Throwable e, int code, String message) { events.add(code + " " + message); }
    };

    /** Success, the server's refusal message, a failing doOnSuccess, network failure (stand-in stopped), a null listener; HTTP errors. */
    @Test
    public void outcomes() {
        Boolean[] sent = new Boolean[1];
        AppHttpFactory.getVerifyCode("13800000005").subscribe(new NetObserver<Boolean>(listener) {
            @Override
            public void doOnSuccess(Boolean ok) { sent[0] = ok; }
        });
        expect("start", "done");
        assertEquals(Boolean.TRUE, sent[0]);

        AppHttpFactory.authLoginPhone("13800000005", "000000x").subscribe(new NetObserver<LoginBean>(listener));
        // The server's refusal arrives as code 0 with its message and is followed by done, so the
        // finish callback runs after this failure too.
        expect("start", "0 验证码错误", "done");

        AppHttpFactory.getVerifyCode("13800000005").subscribe(new NetObserver<Boolean>(listener) {
            @Override
            public void doOnSuccess(Boolean ok) { throw new IllegalStateException(); }
        });
        // An exception thrown inside doOnSuccess is reported as code 1000 with the generic
        // message, then done.
        expect("start", "1000 未知错误", "done");

        server.stop();
        AppHttpFactory.getVerifyCode("13800000005").subscribe(new NetObserver<Boolean>(listener));
        // With the server stopped, only start and the network failure arrive, with no done, unlike
        // the refusal case.
        expect("start", ExceptionEngine.NETWORK_ERROR + " 网络连接失败，请检查网络");

        // With a null listener no listener events arrive; the overridden onError records the
        // mapped message itself, after super.onError has run without failing on the null listener.
        AppHttpFactory.getVerifyCode("13800000005").subscribe(new NetObserver<Boolean>(null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                events.add(ExceptionEngine.handleException(e));
            }
        });
        expect("网络连接失败，请检查网络");

        // A 502 response maps to code 502 and a message that carries the status number.
        HttpException http = new HttpException(Response.error(502, ResponseBody.create(null, "")));
        assertEquals("502 服务器错误(502)", ExceptionEngine.handleExceptionCode(http) + " " + ExceptionEngine.handleException(http));
    }

    private void expect(String... expected) {
        waitFor(() -> events.size() >= expected.length);
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }
}
