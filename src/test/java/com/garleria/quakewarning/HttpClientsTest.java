/*
 * Runs the project's HTTP helpers against an in-process JDK HttpServer on a free loopback port,
 * started before and stopped after each test. /echo answers 200 with the upper-cased request body,
 * gunzipped when the request says gzip; /broken answers 500 with no body. The other tests drive
 * StartupRequestTask over two URLs, RetryInterceptor through a hand-built chain that counts calls,
 * and JsonResponseParser over fixed bodies, with no network.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPInputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SDK's HTTP client against a server on 127.0.0.1, and its JSON result parsing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpClientsTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, read back into base once the server is started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {  // answers with the request body, un-gzipped, upper-cased
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Stops on end of stream (-1) and also on a zero-length read.
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
            byte[] answer = body.toString("UTF-8").toUpperCase().getBytes(StandardCharsets.UTF_8);
            // The exact length can be sent because the whole answer is built before any byte is
            // written.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.createContext("/broken", exchange -> {
            // -1 means the response has no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void postsGzippedJsonAndTellsSuccessFromHttpErrors() {
        StringBuilder json = new StringBuilder("{\"quake\":\"");
        for (int i = 0; i < 40; i++) {
            json.append("m5.1;");  // over 128 bytes, so the body is gzipped
        }
        json.append("\"}");
        HttpResult ok = HttpUtil.postJsonEncrypted(base + "/echo", json.toString(), false);
        assertTrue(ok.isSuccess());
        // The echo carries the whole text, so any gzip the client applied was undone on the server
        // side.
        assertEquals(json.toString().toUpperCase(), new String(ok.getBody(), StandardCharsets.UTF_8));

        // The map goes with the request, but only the body is echoed, so the value with a space
        // never shows in the answer.
        byte[] viaParams = HttpUtil.postForBytes(base + "/echo", Collections.singletonMap("k", "v w"),
                "{\"a\":1}".getBytes(StandardCharsets.UTF_8));
        assertEquals("{\"A\":1}", new String(viaParams, StandardCharsets.UTF_8));
        assertNull(HttpUtil.postForBytes(null, Collections.singletonMap("k", "v"), new byte[0]));  // no address: no body

        assertFalse(HttpUtil.postJsonEncrypted(base + "/broken", "{}", false).isSuccess());  // 206: HTTP error
    }

    @Test
    public void startupRequestTriesEachUrlUntilOneAnswers() {
        AppContextHolder.init(org.robolectric.RuntimeEnvironment.getApplication());
        // Two candidate URLs, the failing one first.
        StartupRequests.Entry entry = new StartupRequests.Entry(base + "/broken", base + "/echo");
        new StartupRequestTask(entry, 2000).run();
        assertEquals(1, entry.attemptIndex);  // the first URL answers 500, the second 200
    }

    @Test
    public void retryInterceptorRetriesUntilSuccessOrTheLimit() throws Exception {
        // One-element arrays let the anonymous chain change the count and keep each body for the
        // checks below.
        int[] calls = {0};
        ResponseBody2[] bodies = new ResponseBody2[3];
        Interceptor2.Chain chain = new Interceptor2.Chain() {
            @Override
            public Request3 request() {
                return new Request3(base + "/x");
            }

            @Override
            public Response2 proceed(Request3 request) {
                int n = calls[0]++;
                bodies[n] = new ResponseBody2("");
                // Calls 0 and 1 answer 503 and call 2 answers 200, so success takes two retries.
                return new Response2(n < 2 ? 503 : 200, bodies[n]);
            }
        };
        assertTrue(new RetryInterceptor(5).intercept(chain).isSuccessful());
        assertEquals(3, calls[0]);
        // Each failed response's body is closed before the retry, while the returned body stays
        // open for the caller.
        assertTrue(bodies[0].isClosed() && bodies[1].isClosed() && !bodies[2].isClosed());
        // Resets the counter so the second run meets two 503 answers again.
        calls[0] = 0;
        assertFalse(new RetryInterceptor(1).intercept(chain).isSuccessful());  // 503, one retry, 503 again
    }

    @Test
    public void parsesRetAndMsgOutOfAJsonBody() throws Exception {
        // An empty anonymous subclass, so every parsing step comes from JsonResponseParser's own
        // members.
        JsonResponseParser parser = new JsonResponseParser() {
        };
        ApiResult2 result = parser.parseResponse(new Response2(200, new ResponseBody2("{\"ret\":3,\"msg\":\"busy\"}")));
        assertEquals(3, result.getCode());
        assertEquals("busy", result.getMessage());
        // parse returns Object, hence the cast; an empty body gives code -1 instead of an
        // exception.
        ApiResult2 empty = (ApiResult2) parser.parse(new Response2(200, new ResponseBody2("")));
        assertEquals(-1, empty.getCode());
    }
}
