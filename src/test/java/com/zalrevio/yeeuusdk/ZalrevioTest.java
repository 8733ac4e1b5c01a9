/*
 * Runs the client against a local MockWebServer. Before any test, the base URL property is set and
 * init is called once. Each helper queues one canned reply, triggers a call with this object as
 * the listener, and records the request path. It then waits for a callback to post a string: "ok"
 * plus ids, or the code and message.
 */
package com.zalrevio.yeeuusdk;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class ZalrevioTest implements LockLisener, OpenLisener {
    static MockWebServer server = new MockWebServer();
    /**
     * Callbacks may run on another thread, so outcomes pass through a blocking queue that the test
     * thread polls.
     */
    final LinkedBlockingQueue<String> results = new LinkedBlockingQueue<>();
    String path;

    @BeforeClass
    public static void start() throws Exception {
        server.start();
        // Points the client at the mock server through a system property, set ahead of init.
        System.setProperty("zalrevio.baseurl", server.url("/").toString());
        Zalrevio.init("tk", "h1");
    }

    public void onSuccess(List<Lock> locks) {
        List<String> ids = new ArrayList<>();
        for (Lock lock : locks) ids.add(lock.getLock_id());
        results.add("ok " + ids);
    }

    public void onFailed(int code, String msg) {
        results.add(code + " " + msg);
    }

    public void onSucc() {
        results.add("ok");
    }

    public void onFail(int code, String msg) {
        results.add(code + " " + msg);
    }

    String reply(int code, String body, Runnable call) throws Exception {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        call.run();
        // takeRequest blocks until the call reaches the server; the path it returns includes any
        // query string.
        path = server.takeRequest().getPath();
        // poll returns null after five seconds with no callback, so a silent client makes the
        // assertion fail rather than hang.
        return results.poll(5, TimeUnit.SECONDS);
    }

    String list(int code, String body) throws Exception {
        return reply(code, body, () -> Zalrevio.getLockList(this));
    }

    String open(String body) throws Exception {
        return reply(200, body, () -> Zalrevio.OpenLock("101", this));
    }

    @Test
    public void listsLocks() throws Exception {
        assertEquals("ok [101, 102]", list(200, "{\"status\":200,\"msg\":[{\"lock_id\":\"101\"},{\"lock_id\":\"102\"}]}"));
        // The token from init becomes a path segment, and the hotel id becomes the query
        // parameter.
        assertEquals("/v2/locks/tk/?hotel_id=h1", path);
    }

    @Test
    public void opensLock() throws Exception {
        assertEquals("ok", open("{\"status\":200,\"msg\":{\"success\":true}}"));
        assertEquals("/v2/locks/tk/101", path);
    }

    @Test
    public void listFailures() throws Exception {
        assertEquals("403 denied", list(200, "{\"status\":403,\"info\":\"denied\"}"));
        assertEquals("500 Server Error", list(500, ""));
        // A body that is not JSON must yield code 240; only the first three characters are
        // compared, so the message text may vary.
        assertEquals("240", list(200, "oops").substring(0, 3));
        // Status 200 with no msg array counts as success with an empty list.
        assertEquals("ok []", list(200, "{\"status\":200}"));
    }

    @Test
    public void openFailures() throws Exception {
        // A reply that says success false is reported as code 210 with its desc.
        assertEquals("210 offline", open("{\"status\":200,\"msg\":{\"success\":false,\"desc\":\"offline\"}}"));
        assertEquals("401 invalid token", open("{\"status\":401,\"info\":\"invalid token\"}"));
        // A 200 reply with no msg also maps to 210, this time with the top-level info text.
        assertEquals("210 no result", open("{\"status\":200,\"info\":\"no result\"}"));
    }
}
