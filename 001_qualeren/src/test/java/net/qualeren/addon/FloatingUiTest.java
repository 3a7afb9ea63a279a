package net.qualeren.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qualeren.shareplus.simpleAct.qqgame.QPlayerActivity;
import com.qualeren.shareplus.simpleAct.qqgame.QSettingActivity;
import net.qualeren.sdk.HostRecorder;
import net.qualeren.stubserver.StubServer;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import qualeren.addon.account.RecordManager;
import qualeren.addon.ball.BallSurfaceView;
import qualeren.addon.ball.MinAnimView;
import qualeren.addon.ball.SuspendView;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.callback.OnAudioListener;
import qualeren.addon.callback.OnFileListener;
import qualeren.addon.cache.CacheManager;
import qualeren.addon.callback.OnProgressListener;
import qualeren.addon.overlay.RecordBarView;
import qualeren.addon.overlay.ToolBarView;
import qualeren.addon.overlay2.FloatWindowManager;

/**
 * The floating ball (channel 0) and the toolbar (channel 1) over the game: they are added to the
 * window manager and their buttons drive the host's recorder (the stand-in answers each action with
 * its event).
 */
@RunWith(AppTestRunner.class)
// A sandbox of its own (SdkHost and the recorder are set once per sandbox): not HostCallsTest's (graphics
// mode) nor HostChannel1StoreTest's (an instrumented package makes the sandbox key differ).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "qualeren.addon.ball")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)   // the ball's first test finds it on the right, where it starts
public class FloatingUiTest {
    static BaseDispatcher host;
    static HostRecorder recorder;
    final List<String> saved = new ArrayList<>(), shots = new ArrayList<>();
    final List<Integer> errors = new ArrayList<>();

    /**
     * The host's part as Launch does it, once per sandbox (a host process has one Application; Robolectric
     * makes one per test, so SdkHost is pointed at the current one): init on the channel, the recorder
     * (69), the device supported (73), the game in front; then code 65 brings the ball or the toolbar up.
     */
    void start(int channel) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        if (host == null) {
            ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
            Context plugin = new PluginFactory().createPackageContext(app, app.getPackageName(), app.getResources());
            final BaseDispatcher d = new Dispatcher();
            Bundle p = new Bundle();
            p.putInt("gameid", 1);
            p.putInt("channel", channel);
            p.putString("game-activity", GameActivity.class.getName());
            d.initialize(game.get(), plugin, p);
            idle();
            File dir = app.getExternalFilesDir(null);
            d.invoke(app, new Intent().putExtra("__function_code__", 69),
                recorder = new HostRecorder(new File(dir, "rec"), new File(dir, "shots"), i -> d.invoke(app, i, null)));
            d.invoke(app, new Intent().putExtra("__function_code__", 73).putExtra("device-supported", true), null);
            SdkHost.setForeground(true);
            game.pause().resume();
            idle();
            host = d;
        }
        ReflectionHelpers.setStaticField(SdkHost.class, "application", app);
        // and the add-on's windows go to its window manager (Robolectric starts each test with a new window list)
        ReflectionHelpers.setStaticField(FloatWindowManager.class, "windowManager", app.getSystemService(Context.WINDOW_SERVICE));
        RecordManager.getInstance().addListener(new OnProgressListener() {
            @Override public void onComplete(String path) { saved.add(path); }
        });
        RecordManager.getInstance().addListener(new OnAudioListener() {
            @Override public void onError(int code) { errors.add(code); }
        });
        RecordManager.getInstance().addFileListener(new OnFileListener() {
            @Override public void onStringText(String path) { shots.add(path); }
        });
        host.invoke(app, new Intent().putExtra("__function_code__", 65), null);
        idle();
    }

    /** Code 66 takes the ball or the toolbar down again. */
    @After public void hide() throws InterruptedException {
        for (Thread h : Thread.getAllStackTraces().keySet())   // a saved recording's picture loads on a thread of its own: it flies out before the next test
            if (h.getClass().getSimpleName().equals("ImageLoadThread")) h.join(5000);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Launch.glFrames(RuntimeEnvironment.getApplication());
        host.invoke(RuntimeEnvironment.getApplication(), new Intent().putExtra("__function_code__", 66), null);
        idle();
    }

    static void idle() { ShadowLooper.idleMainLooper(); }

    static <T extends View> T overlay(Class<T> type) {
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews())
            if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /** The ball's button on the side it shows (the left or the right copy). */
    static View shown(View ball, int left, int right) {
        View v = ball.findViewById(left);
        return v != null && v.isShown() ? v : ball.findViewById(right);
    }

    /** A finger down and up on the view's left edge. */
    static void tap(View v) throws InterruptedException {
        assertTrue(v.isShown());
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        for (Thread h : Thread.getAllStackTraces().keySet())   // the start button hands on through a 100 ms thread
            if (h.getClass().getSimpleName().equals("DelayedTapThread")) h.join(5000);
        idle();
        idle();
    }

    @Test public void ballRecordsPausesTakesAScreenshotAndSaves() throws Exception {
        start(0);
        SuspendView ball = overlay(SuspendView.class);
        assertNotNull(ball);
        tap(ball.findViewById(R.id.start_rec_r));
        assertTrue(RecordManager.getInstance().isRecording());

        tap(ball.findViewById(R.id.pause_rec_r));
        assertTrue(RecordManager.getInstance().isPaused());
        tap(ball.findViewById(R.id.pause_rec_r));
        assertFalse(RecordManager.getInstance().isPaused());

        tap(ball.findViewById(R.id.photo_r));
        assertEquals(1, shots.size());
        assertTrue(new File(shots.get(0)).isFile());

        // left alone for 5 s (also the shortest recording kept), the panel folds into the mini
        // ball; a tap on the screen's left half brings it back on the left
        Thread.sleep(5300);
        idle();
        assertNull(overlay(SuspendView.class));
        tap(overlay(MinAnimView.class).findViewById(R.id.container));
        ball = overlay(SuspendView.class);
        tap(ball.findViewById(R.id.stop_rec));
        assertFalse(RecordManager.getInstance().isRecording());
        assertEquals(1, saved.size());
        assertTrue(new File(saved.get(0), "info.xml").isFile());
    }

    @Test public void ballScreenshotIsListedInTheStore() throws Exception {
        start(0);
        SuspendView ball = overlay(SuspendView.class);
        tap(shown(ball, R.id.start_rec, R.id.start_rec_r));
        int listed = CacheManager.getInstance().loadOtherItems(true).size();
        tap(shown(ball, R.id.photo, R.id.photo_r));
        assertEquals(listed + 1, CacheManager.getInstance().loadOtherItems(true).size());
        tap(shown(ball, R.id.stop_rec, R.id.stop_rec_r));
    }

    /** The phone rings while recording (the device tells its TelephonyManager's listeners): the recording pauses. */
    @Test public void callPausesTheRecording() throws Exception {
        start(0);
        SuspendView ball = overlay(SuspendView.class);
        tap(shown(ball, R.id.start_rec, R.id.start_rec_r));
        Context device = RecordManager.getInstance().getContext();
        shadowOf((TelephonyManager) device.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        assertTrue(RecordManager.getInstance().isRecording());
        assertTrue(RecordManager.getInstance().isPaused());
        tap(shown(ball, R.id.stop_rec, R.id.stop_rec_r));
    }

    @Test public void shortRecordingIsDiscarded() throws Exception {
        start(0);
        SuspendView ball = overlay(SuspendView.class);
        tap(shown(ball, R.id.start_rec, R.id.start_rec_r));
        tap(shown(ball, R.id.stop_rec, R.id.stop_rec_r));
        Thread.sleep(200);   // the discarded recording is deleted on a thread of its own
        assertTrue(saved.isEmpty());
        assertEquals(List.of(514), errors);
        Bundle made = recorder.getEvents().get(recorder.getEvents().size() - 1);
        assertEquals(97, made.getInt("what"));
        assertFalse(new File(made.getString("ext")).exists());
    }

    /** A recording saved from the ball: its picture flies out (the device's GL part, as Launch does it) and goes; the ball records again. */
    @Test public void theBallRecordsAgainOnceTheSavedPictureHasFlownOut() throws Exception {
        start(0);
        for (int i = 1; i <= 2; i++) {
            tap(shown(overlay(SuspendView.class), R.id.start_rec, R.id.start_rec_r));
            Thread.sleep(5300);   // kept from 5 s on; the panel folds into the mini ball meanwhile
            idle();
            tap(overlay(MinAnimView.class).findViewById(R.id.container));
            SuspendView ball = overlay(SuspendView.class);
            tap(shown(ball, R.id.stop_rec, R.id.stop_rec_r));
            assertEquals(i, saved.size());
            for (int j = 0; j < 100 && (Launch.find(ball, BallSurfaceView.class) == null || !Launch.find(ball, BallSurfaceView.class).isLaidOut()); j++) {
                Thread.sleep(20);   // the picture loads on a thread of its own
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            assertNotNull(Launch.find(ball, BallSurfaceView.class));
            Launch.glFrames(RuntimeEnvironment.getApplication());
            assertNull(Launch.find(ball, BallSurfaceView.class));
        }
    }

    /** A finger on the ball at its place on the screen, moved dx pixels to the right, and up (its window follows). */
    static void drag(View ball, int dx) {
        float x = FloatWindowManager.getPosition()[0] + 1;
        long t = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, 1, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, 1, 0));
        idle();
    }

    /** The folded ball dragged to a half of the screen snaps to that side, and a tap opens it as that side's panel. */
    @Test public void theBallDraggedToASideOpensAsThatSidesPanel() throws Exception {
        start(0);
        tap(overlay(SuspendView.class).findViewById(R.id.container));   // a tap on the panel folds it into the ball
        View ball = overlay(MinAnimView.class).findViewById(R.id.container);
        drag(ball, 500);
        assertTrue(ball.findViewById(R.id.child_min_recording_r).isShown());
        drag(ball, -500);
        assertTrue(ball.findViewById(R.id.child_min_recording).isShown());
        assertEquals(0, FloatWindowManager.getPosition()[0]);
        tap(ball);
        assertTrue(overlay(SuspendView.class).findViewById(R.id.start_rec).isShown());
    }

    /** Channel 1 (an instrumented package of its own makes the sandbox, and so the host's start, another). */
    @Config(instrumentedPackages = "qualeren.addon.overlay")
    @Test public void toolbarOpensTheStoreRecordsSavesAndOffersThePreview() throws Exception {
        start(1);
        ToolBarView bar = overlay(ToolBarView.class);
        bar.findViewById(R.id.btn_store).performClick();
        idle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("__target_activity_class__").contains("VideoList"));

        bar.findViewById(R.id.btn_record).performClick();
        idle();
        assertTrue(RecordManager.getInstance().isRecording());
        RecordBarView record = overlay(RecordBarView.class);
        assertNull(overlay(ToolBarView.class));
        assertTrue(record.findViewById(R.id.txt_record).isShown());
        record.findViewById(R.id.btn_record).performClick();
        idle();
        assertFalse(RecordManager.getInstance().isRecording());
        assertEquals(1, saved.size());

        // the record bar offers the saved recording's preview, which opens the player on it
        record.findViewById(R.id.btn_record).performClick();
        idle();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QPlayerActivity.class.getName(), player.getStringExtra("__target_activity_class__"));
        assertEquals(saved.get(0), player.getStringExtra("dir"));
        QPlayerActivity preview = Robolectric.buildActivity(QPlayerActivity.class, player).setup().get();
        assertFalse(preview.isFinishing());   // it found the recording
        assertTrue(preview.findViewById(R.id.txt_save).isShown());
    }

    /** The toolbar's settings (channel 1, the same sandbox): the quality chosen goes to the host's recorder. */
    @Config(instrumentedPackages = "qualeren.addon.overlay")
    @Test public void toolbarSettingsChooseTheRecordingQuality() throws Exception {
        start(1);
        overlay(ToolBarView.class).findViewById(R.id.btn_setting).performClick();
        idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QSettingActivity.class.getName(), open.getStringExtra("__target_activity_class__"));
        QSettingActivity settings = Robolectric.buildActivity(QSettingActivity.class, open).setup().get();
        // the smoothest quality (the others need a larger screen than the test's)
        settings.findViewById(R.id.item_ld).performClick();
        assertTrue(settings.findViewById(R.id.check_ld).isShown());
        Bundle action = recorder.getActions().get(recorder.getActions().size() - 1);
        assertEquals(76, action.getInt("recorder_action"));
        assertEquals(RecordManager.getInstance().getSavedQuality(), action.getInt("video-quality"));
    }
}
