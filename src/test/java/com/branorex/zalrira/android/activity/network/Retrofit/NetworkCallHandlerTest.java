/*
 * Checks that NetworkCallHandler hands a Retrofit reply to the right callback, together with its
 * request id and bundle. Each test gets a local JDK HTTP server on a free port, a Retrofit client
 * built on that server's URL, and a one-slot queue that the callbacks fill. call() starts the
 * request and then pumps the main looper until the slot is filled or the tries run out.
 */
package com.branorex.zalrira.android.activity.network.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.branorex.zalrira.android.activity.network.Apiinterface.StringRequestApi;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NetworkCallHandlerTest {
    private HttpServer server;
    private String baseUrl;
    /**
     * One slot, because each test expects a single callback; add throws if a second one arrives
     * before the first is polled.
     */
    private final BlockingQueue<Object[]> results = new ArrayBlockingQueue<>(1);

    @Before
    public void startServer() throws Exception {
        // Retrofit takes its callback thread once per sandbox, by the VM's name: as on a phone, like the other tests here.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Loading the class while the property reads Dalvik makes its static setup choose the
        // Android platform. The old value is put back right after, so nothing later sees the
        // changed name.
        Class.forName("retrofit2.Platform");
        System.setProperty("java.vm.name", vm);
        // Port 0 lets the system choose a free port, and baseUrl is then built from the port
        // actually bound. It ends in a slash, as Retrofit requires of a base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Answers /ok/<word> with the word as JSON; any other path is a 404.
            String path = exchange.getRequestURI().getPath();
            boolean ok = path.startsWith("/ok/");
            // substring(4) drops the /ok/ prefix, so /ok/hello gives {"word":"hello"}. The length
            // sent in the headers is that body's byte count.
            byte[] body = (ok ? "{\"word\":\"" + path.substring(4) + "\"}" : "missing").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Object[] call(String path, Bundle bundle) throws Exception {
        StringRequestApi api = RestHttpApiClient.getClientSingle(baseUrl).create(StringRequestApi.class);
        new NetworkCallHandler(ApplicationProvider.getApplicationContext(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int requestId, Bundle data) {
                results.add(new Object[]{"response", response, requestId, data});
            }

            @Override
            public void onFailure(Object response, int requestId, Bundle data) {
                results.add(new Object[]{"failure", response, requestId, data});
            }
        }, 1004).callToServerForData(api.getStringJson(path), bundle);
        // Retrofit answers on the main looper once it has taken the VM for Android (a test before may have).
        Object[] result = null;
        // Up to 500 rounds of idling the main looper and polling for 20 ms each, about 10 seconds
        // in all, stopping at the first result. Null comes back if nothing arrives.
        for (int i = 0; i < 500 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            result = results.poll(20, TimeUnit.MILLISECONDS);
        }
        return result;
    }

    @Test
    public void successfulReplyReachesOnResponseWithTheRequestIdAndBundle() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("matchid", "7");
        Object[] result = call("ok/hello", bundle);
        assertEquals("response", result[0]);
        assertEquals("{\"word\":\"hello\"}", result[1]);
        // 1004 is the id given to the handler's constructor, and it comes back unchanged.
        assertEquals(1004, result[2]);
        assertEquals("7", ((Bundle) result[3]).getString("matchid"));
    }

    @Test
    public void errorStatusReachesOnFailureWithANonNullBundle() throws Exception {
        // Without the /ok/ prefix the server answers 404, and passing a null bundle checks that
        // onFailure still receives a Bundle.
        Object[] result = call("nothing", null);
        assertEquals("failure", result[0]);
        // On an error status the failure carries the Retrofit Response itself, whose code is the
        // server's 404.
        assertEquals(404, ((retrofit2.Response<?>) result[1]).code());
        assertTrue(result[3] instanceof Bundle);
    }
}
