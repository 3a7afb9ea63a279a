/*
 * Runs the add-on's Uploader, HttpRequest, HttpTask and ImageTask against a StubServer started
 * fresh before each test, which records the uploads and points it receives. Each class reports
 * through a listener whose payloads the test collects. await() polls, idling the Robolectric main
 * looper between checks so callbacks posted there run, until a wanted payload appears or ten
 * seconds pass. The upload tests and the image test share uploadPhoto(), so the image test fetches
 * a picture the server has just stored.
 */
package net.qualeren.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.qualeren.stubserver.StubServer;
import net.qualeren.stubserver.UploadStore;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.HttpTask;
import qualeren.addon.toolkit.ImageTask;
import qualeren.addon.toolkit.IndexedBitmap;
import qualeren.addon.toolkit.Uploader;
import qualeren.addon.util.HttpRequest;

/**
 * Each of the add-on's HTTP classes sends one of the add-on's requests to the server stand-in
 * (reached through the qualeren.server setting) and gets its answer back.
 */
@RunWith(AppTestRunner.class)
public class ServerRequestsTest {
    private static final String ENROLL = "http://photo-upload.example/bus/photo/enroll.php";
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==";

    private StubServer server;

    /**
     * Keeps each event's payload in arrival order. The tests read payload 1 as success and 0 as
     * failure.
     */
    static class Events extends EventListener {
        final List<Object> payloads = new ArrayList<>();
        @Override public void onEvent(Event event) { payloads.add(event.getPayload()); }
    }

    @Before public void startServer() throws Exception {
        server = StubServer.start();
    }

    /**
     * Each wanted value is compared with equals, so the Integer 1 matches an Integer payload but
     * not a Long. Returns on the first match; after ten seconds it throws, listing the payloads
     * seen.
     */
    private static void await(List<?> results, Object... done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            for (Object r : results) for (Object d : done) if (d.equals(r)) return;
            Thread.sleep(10);
        }
        throw new AssertionError("no answer, events: " + results);
    }

    /**
     * Each call rewrites the embedded PNG bytes to the cache as shot.png, so later calls overwrite
     * the same file.
     */
    private static File png() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(Base64.decode(PNG, Base64.DEFAULT)); }
        return f;
    }

    /** Uploads the picture the way the photo publisher does; returns the stand-in's answer. */
    private JSONObject uploadPhoto(String bid) throws Exception {
        Map<String, String> params = new HashMap<>();
        // The metadata JSON is built by string joining, so the bid must contain no quote or
        // backslash.
        params.put("metadata", "{\"bid\":\"" + bid + "\",\"albumId\":\"1\"}");
        Uploader uploader = new Uploader();
        Events events = new Events();
        uploader.add(events);
        uploader.upload(png().getPath(), ENROLL, params);
        // Waiting for either outcome lets a failed upload fail at the next assertion instead of
        // timing out.
        await(events.payloads, 1, 0);
        assertTrue(events.payloads.contains(1));
        return new JSONObject(uploader.getResponse());
    }

    @Test public void uploaderStoresTheFileAndGetsItsAddress() throws Exception {
        JSONObject answer = uploadPhoto("u-up");
        assertEquals(0, answer.getInt("code"));
        // Upload ids count from 1 in upload order, so id n is the nth stored upload.
        UploadStore.Upload stored = server.getUploadStore().getUploads().get(Integer.parseInt(answer.getString("id")) - 1);
        assertEquals("shot.png", stored.name);
        assertEquals(png().length(), stored.file.length());
        // The address ends with /uploads/<stored id>/shot.png, so the original file name is kept.
        assertTrue(answer.getString("photoUrl").endsWith("/uploads/" + stored.id + "/shot.png"));
    }

    @Test public void httpRequestPostSignsInAndBringsTheCookie() throws Exception {
        HttpRequest request = new HttpRequest();
        List<Object> values = new ArrayList<>();
        request.setCallback(new Callback() {
            @Override public void onEvent(AbstractCallback event) {
                // The owner must be this very HttpRequest instance (reference equality).
                assertTrue(event.getOwner() == request);
                values.add(event.getData());
            }
        });
        Map<String, String> form = new HashMap<>();
        form.put("username", "player1");
        form.put("password", "5f4dcc3b");
        request.post(null, "https://login.example/lieyou/share_plus/login/account", form);
        await(values, 1, 0);
        assertEquals(1, values.get(0));
        JSONObject answer = new JSONObject(request.getResponse());
        // For this login answer, code 1 means success, unlike the upload answer's code 0.
        assertEquals(1, answer.getInt("code"));
        assertEquals("player1", answer.getString("bid"));
        // Exactly one cookie must come back from the sign-in.
        assertEquals(1, request.getCookie().size());
    }

    @Test public void httpTaskGetAddsAPoint() throws Exception {
        HttpTask task = new HttpTask();
        Events events = new Events();
        task.add(events);
        task.start("http://www.vendor.example/api/sdk.php?action=addPoint&bid=u-pt&appId=7&way=1&secretKey=k");
        await(events.payloads, 1, 0);
        assertEquals(1, events.payloads.get(0));
        // Both the answer and the server's own point store must show one point for this bid.
        assertEquals("1", new JSONObject(task.getResponse()).getJSONObject("data").getString("point"));
        assertEquals(1, server.getPointStore().getPoints("u-pt"));
    }

    /** The server's error status (its stand-in has no such address) is the upload's failure, not its result. */
    @Test public void uploaderReportsAnErrorStatusAsAFailure() throws Exception {
        Uploader uploader = new Uploader();
        Events events = new Events();
        uploader.add(events);
        // The server has no handler at this path and answers with an error status.
        uploader.upload(png().getPath(), "http://photo-upload.example/bus/photo/missing.php", new HashMap<String, String>());
        await(events.payloads, 1, 0);
        assertTrue(events.payloads.contains(0));
        // The error must not also be reported as a success.
        assertFalse(events.payloads.contains(1));
    }

    /** A request cancelled once its answer is on the way, then sent anew: the answer heard is the new request's. */
    @Test public void httpTaskSentAgainAfterACancelAnswersTheNewRequest() throws Exception {
        HttpTask task = new HttpTask();
        Events events = new Events();
        task.add(events);
        task.start("http://www.vendor.example/api/no-such.php");
        // Waits up to 1000 × 10 ms, ten seconds, until the main looper has a task queued, meaning
        // the first request's answer has been posted. The cancel then arrives after that answer is
        // already on the way.
        for (int i = 0; i < 1000 && ShadowLooper.shadowMainLooper().isIdle(); i++) Thread.sleep(10);
        task.cancel();
        task.start("http://www.vendor.example/api/sdk.php?action=addPoint&bid=u-again&appId=7&way=1&secretKey=k");
        await(events.payloads, 1, 0);
        // Exactly one payload: the first request's queued answer never reaches the listener.
        assertEquals(Arrays.asList(1), events.payloads);
        assertEquals("1", new JSONObject(task.getResponse()).getJSONObject("data").getString("point"));
    }

    @Test public void imageTaskLoadsTheUploadedPictureIntoItsCache() throws Exception {
        String url = uploadPhoto("u-img").getString("photoUrl");
        String dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img").getPath();
        ImageTask task = new ImageTask();
        Events events = new Events();
        task.setListener(events);
        task.start(url, true, -1L, dir);
        long end = System.currentTimeMillis() + 10000;
        // This waits for any payload instead of using await, because the payload is an
        // IndexedBitmap and not a 0 or 1 code.
        while (events.payloads.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        IndexedBitmap result = (IndexedBitmap) events.payloads.get(0);
        assertEquals(1, result.getIndex());
        Bitmap bitmap = result.getBitmap();
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        // The picture must now also be stored in dir under a name keyed by its URL, and it must
        // load back from there.
        assertTrue(ImageTask.hasCachedFile(url, dir));
        assertNotNull(ImageTask.loadCachedBitmap(url, dir));
    }
}
