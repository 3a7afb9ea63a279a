package qualeren.addon.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.Dispatcher;
import net.qualeren.addon.GameActivity;
import net.qualeren.addon.PluginFactory;
import net.qualeren.sdk.HostRecorder;
import net.qualeren.stubserver.StubServer;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowLooper;
import qualeren.addon.ball.UnsupportedView;
import qualeren.addon.media.MediaController;
import qualeren.addon.cache.AppCore;
import qualeren.addon.ui.AddonController;
import com.qualeren.shareplus.kit.baselib2.ui.CancelableLayout;

/**
 * The host's calls on channel 0, the way a game reaches the add-on: Dispatcher.initialize, code 69 with
 * the host's recorder, SdkHost.setForeground(true), then one function code per test. SdkHost's state is
 * process-wide and its init runs once, so the add-on comes up once for the class, in a sandbox of its own (the
 * screen tests' sandbox starts it too; an instrumented package makes the sandbox key differ; HostChannel1StoreTest
 * has its own sandbox for channel 1).
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "qualeren.addon.json")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HostCallsTest {
    static Dispatcher d;
    static ActivityController<GameActivity> gameScreen;
    /** The application the add-on started in (its windows hang on its window manager). */
    static Application hostApp;
    static HostRecorder recorder;
    static final List<Bundle> results = new ArrayList<>();
    Application app;

    public static class HostCallback { public void onCallback(Bundle b) { results.add(b); } }

    @Before public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (d != null) {
            // A host process has one Application; Robolectric makes a new one for each test.
            SdkHost.application = app;
            return;
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StubServer.start();
        hostApp = app;
        gameScreen = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = gameScreen.get();
        d = new Dispatcher();
        d.initialize(game, new PluginFactory().createPackageContext(app, app.getPackageName(), app.getResources()),
            initBundle(0));
        ShadowLooper.idleMainLooper();
        recorder = new HostRecorder(new File(app.getExternalFilesDir(null), "rec"),
            new File(app.getExternalFilesDir(null), "shots"), i -> d.invoke(app, i, null));
        d.invoke(app, code(69), recorder);
        SdkHost.setForeground(true);
        ShadowLooper.idleMainLooper();
        // the game comes to the front: the add-on's windows follow it from now on
        gameScreen.pause().resume();
        ShadowLooper.idleMainLooper();
        // the account's start (a request to the server) ends within this test: Robolectric drops what
        // a test leaves pending
        for (int i = 0; i < 100 && !AppCore.getInstance().isReady(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    static Bundle initBundle(int channel) {
        Bundle p = new Bundle();
        p.putInt("gameid", 1);
        p.putInt("channel", channel);
        p.putInt("SNS", 0);
        p.putBoolean("debug-enable", true);
        p.putString("game-activity", GameActivity.class.getName());
        p.putInt("apk-channel", 0);
        return p;
    }

    static Intent code(int c) { return new Intent().putExtra("__function_code__", c); }

    /** Runs the call; returns the screen the add-on asked the host's container to open. */
    String target(Intent call) {
        d.invoke(app, call, new HostCallback());
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started", started);
        assertEquals("net.qualeren.sdk.ContainerActivity", started.getComponent().getClassName());
        return started.getStringExtra("__target_activity_class__");
    }

    File video(String name) throws Exception {
        File f = new File(app.getExternalFilesDir(null), name);
        f.createNewFile();
        return f;
    }

    @Test public void initOnChannel0BringsTheAddOnUpAndTheRecorderHearsIt() {
        assertEquals(0, SdkHost.getChannel());
        assertTrue(SdkHost.isForeground());
        // code 69 gave the add-on the host's recorder, which it asked at once to guess the quality
        assertEquals(81, recorder.getActions().get(0).getInt("mediaplus_action"));
    }

    @Test public void code1AnswersTheLoginCallbackWithResult7() {
        d.invoke(app, code(1), new HostCallback());
        assertEquals(7, results.get(results.size() - 1).getInt("result"));
    }

    @Test public void code68HandsTheRecorderEventOn() {
        d.invoke(app, code(68).putExtra("what", 98), null);
        assertTrue(MediaController.getInstance().isPrepared());
        d.invoke(app, code(68).putExtra("what", 97).putExtra("ext", "x"), null);
        assertFalse(MediaController.getInstance().isPrepared());
    }

    /**
     * Recording is the host's: the add-on sends the recorder that code 69 gave it the action Bundles, and
     * follows the events the recorder sends back as code 68.
     */
    @Test public void code69sRecorderTakesTheRecordingActionsAndCode68BringsItsEventsBack() {
        MediaController media = MediaController.getInstance();
        int from = recorder.getActions().size();
        assertEquals(0, media.startPlayback());
        ShadowLooper.idleMainLooper();
        assertTrue(media.isPrepared());
        media.pausePlayback();
        ShadowLooper.idleMainLooper();
        assertTrue(media.isPaused());
        media.resumePlayback();
        ShadowLooper.idleMainLooper();
        assertFalse(media.isPaused());
        media.stopPlayback();
        ShadowLooper.idleMainLooper();
        assertFalse(media.isPrepared());

        List<Integer> sent = new ArrayList<>();
        for (Bundle b : recorder.getActions().subList(from, recorder.getActions().size()))
            sent.add(b.containsKey("recorder_action") ? b.getInt("recorder_action") : b.getInt("mediaplus_action"));
        assertEquals(List.of(68, 71, 73, 74, 72), sent);
        // the recorder's last answer: saved, with the recording's directory
        Bundle saved = recorder.getEvents().get(recorder.getEvents().size() - 1);
        assertEquals(97, saved.getInt("what"));
        assertNotNull(saved.getString("ext"));
    }

    @Test public void code67OpensTheStore() {
        assertEquals("com.qualeren.shareplus.simpleAct.VideoListActivity", target(code(67)));
    }

    @Test public void code80PlaysAndCode81SharesTheVideo() throws Exception {
        String path = video("v.mp4").getPath();
        assertEquals("com.qualeren.shareplus.simpleAct.PlayerActivity", target(code(80).putExtra("path", path)));
        assertEquals("com.qualeren.shareplus.simpleAct.EditeActivity", target(code(81).putExtra("path", path)));
    }

    @Test public void code82OpensThePlayerClub() {
        assertEquals("com.qualeren.shareplus.simpleAct.WebVideoActivity", target(code(82)));
    }

    @Test public void code71DeletesTheVideo() throws Exception {
        File f = video("gone.mp4");
        d.invoke(app, code(71).putExtra("path", f.getPath()), null);
        ShadowLooper.idleMainLooper();
        assertFalse(f.exists());
    }

    @Test public void codes73And83SetWhetherTheDeviceIsSupported() {
        d.invoke(app, code(73).putExtra("device-supported", true), null);
        assertTrue(AddonController.isDeviceSupported());
        d.invoke(app, code(83).putExtra("arg1", 73).putExtra("arg2", 0), null);
        assertFalse(AddonController.isDeviceSupported());
    }

    /** The add-on's windows over the game of the given kind. */
    static int windows(Class<?> kind) {
        int n = 0;
        ShadowWindowManagerImpl wm = Shadow.extract(hostApp.getSystemService(Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            if (kind.isInstance(v)) n++;
        }
        return n;
    }

    /**
     * Code 84 (welfare) opens its dialog in the add-on's windows over the game; 65 brings the floating
     * ball up beside it (the unsupported-device icon: the device was last reported unsupported) and 66
     * takes it down again, the dialog staying. Windows outlive a test only in a real process, so this runs
     * last (the methods run in name order).
     */
    @Test public void welfareCode84ThenToolbarCodes65And66() {
        assertTrue(AppCore.getInstance().isReady());
        d.invoke(app, code(84), null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, windows(CancelableLayout.class));
        d.invoke(app, code(65), null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, windows(UnsupportedView.class));
        d.invoke(app, code(66), null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, windows(UnsupportedView.class));
        assertEquals(1, windows(CancelableLayout.class));
    }
}
