package com.lzy.okgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Sends OkGo requests to a local server and checks that the callbacks get the replies on the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OkGoStandInTest {

    private HttpServer server;
    private String baseUrl;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/hello", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getRawQuery();
                String name = query == null ? "" : URLDecoder.decode(query.substring(query.indexOf('=') + 1), "UTF-8");
                reply(exchange, 200, "hello " + name);
            }
        });
        server.createContext("/echo", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, 200, exchange.getRequestMethod() + " " + read(exchange.getRequestBody()));
            }
        });
        server.createContext("/file", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, 200, "0123456789");
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        OkGo.getInstance().a((Application) RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void getDeliversTheBodyOnTheMainLooper() throws Exception {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        final AtomicReference<String> body = new AtomicReference<>();
        final AtomicReference<Thread> thread = new AtomicReference<>();
        OkGo.<String>get(baseUrl + "/hello").tag("test").params("name", "okgo").execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                events.add("start");
            }

            @Override
            public void onSuccess(Response<String> response) {
                body.set(response.body());
                thread.set(Thread.currentThread());
                events.add("success");
            }

            @Override
            public void onError(Response<String> response) {
                events.add("error " + response.getException());
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(events, "finish");

        assertEquals(Arrays.asList("start", "success", "finish"), events);
        assertEquals("hello okgo", body.get());
        assertSame(Looper.getMainLooper().getThread(), thread.get());
    }

    @Test
    public void postSendsTheParamsAsAForm() throws Exception {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        final AtomicReference<String> body = new AtomicReference<>();
        OkGo.<String>post(baseUrl + "/echo").params("a", "1").params("b", 2).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                body.set(response.body());
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(events, "finish");

        assertEquals("POST a=1&b=2", body.get());
    }

    @Test
    public void aMissingPageComesToOnError() throws Exception {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        final AtomicReference<Response<String>> error = new AtomicReference<>();
        OkGo.<String>get(baseUrl + "/missing").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                events.add("success");
            }

            @Override
            public void onError(Response<String> response) {
                error.set(response);
                events.add("error");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(events, "finish");

        assertEquals(Arrays.asList("error", "finish"), events);
        assertEquals(404, error.get().b());
        assertNotNull(error.get().getException());
    }

    @Test
    public void fileCallbackSavesTheDownloadAndReportsProgress() throws Exception {
        File dir = Files.createTempDirectory("okgo").toFile();
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        final AtomicReference<File> file = new AtomicReference<>();
        final List<Float> fractions = Collections.synchronizedList(new ArrayList<Float>());
        OkGo.<File>get(baseUrl + "/file").execute(new FileCallback(dir.getPath(), "song.txt") {
            @Override
            public void b(Progress progress) {
                fractions.add(progress.fraction);
            }

            @Override
            public void onSuccess(Response<File> response) {
                file.set(response.body());
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(events, "finish");

        assertEquals(new File(dir, "song.txt"), file.get());
        assertEquals("0123456789", new String(Files.readAllBytes(file.get().toPath()), StandardCharsets.UTF_8));
        assertTrue(fractions.contains(1f));
    }

    /** Runs the main looper until the event arrives, for at most ten seconds. */
    private static void waitFor(List<String> events, String event) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!events.contains(event) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
