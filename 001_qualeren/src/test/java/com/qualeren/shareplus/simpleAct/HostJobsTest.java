package com.qualeren.shareplus.simpleAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import com.qualeren.shareplus.kit.store.VideoItemView;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.Dispatcher;
import net.qualeren.addon.GameActivity;
import net.qualeren.addon.Launch;
import net.qualeren.addon.PluginFactory;
import net.qualeren.addon.R;
import net.qualeren.sdk.ContainerActivity;
import net.qualeren.sdk.HostRecorder;
import net.qualeren.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import qualeren.addon.ball.BallSurfaceView;
import qualeren.addon.ball.MinAnimView;
import qualeren.addon.ball.SuspendView;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.cache.AppCore;
import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.storage.AppStorage;
import qualeren.addon.support.AppDirs;
import qualeren.addon.upload.UploadManager;

/**
 * The store, the player, the editor and the ball's saved recording from the host's start (channel 0):
 * Dispatcher.initialize, code 69 with the stand-in recorder, SdkHost.setForeground(true), recordings
 * saved by the host's recorder, then the function codes and taps a user gives. The add-on comes up
 * once per sandbox (its own: an instrumented package makes the key differ from HostCallsTest's).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the photo viewer decodes its image
@Config(instrumentedPackages = "qualeren.addon.url")
public class HostJobsTest {
    static Dispatcher d;
    static HostRecorder recorder;
    static ActivityController<GameActivity> game;
    Application app;

    @Before public void start() throws Exception {
        app = up(0);
    }

    /**
     * The host's part, once per sandbox: the game, Dispatcher.initialize on the channel, code 69 with the
     * stand-in recorder, setForeground(true), the account's start; returns this test's Application.
     */
    static Application up(int channel) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f8a1c52e07b94d6");
        if (d != null) {
            // a host process has one Application and one window list; Robolectric makes them anew per test
            ReflectionHelpers.setStaticField(SdkHost.class, "application", app);
            ReflectionHelpers.setStaticField(FloatWindowManager.class, "windowManager", app.getSystemService(Context.WINDOW_SERVICE));
            return app;
        }
        StubServer.start();
        game = Robolectric.buildActivity(GameActivity.class).setup();
        d = new Dispatcher();
        Bundle p = new Bundle();
        p.putInt("gameid", 1);
        p.putInt("channel", channel);
        p.putInt("SNS", 63);   // every share target
        p.putString("game-activity", GameActivity.class.getName());
        d.initialize(game.get(), new PluginFactory().createPackageContext(app, app.getPackageName(), app.getResources()), p);
        idle(0);
        recorder = new HostRecorder(AppStorage.getRootDir(), new File(app.getExternalFilesDir(null), "shots"), i -> d.invoke(app, i, null));
        d.invoke(app, code(69), recorder);
        SdkHost.setForeground(true);
        for (int i = 0; i < 100 && !AppCore.getInstance().isReady(); i++) idle(50);
        return app;
    }

    static Intent code(int c) { return new Intent().putExtra("__function_code__", c); }

    /** Real time for the add-on's threads, then its handlers run. */
    static void idle(long ms) throws InterruptedException {
        Thread.sleep(ms);
        ShadowLooper.idleMainLooper();
    }

    /** A recording of `seconds` that the host's recorder saved in an earlier session; returns its directory. */
    static String record(int seconds) throws Exception {
        Thread.sleep(2);   // the recorder names a recording by the millisecond
        HostRecorder earlier = new HostRecorder(AppStorage.getRootDir(), null, i -> { });
        for (int action : new int[] { 68, 71, 72 }) {
            Bundle b = new Bundle();
            b.putInt("recorder_action", action);
            earlier.onCallback(b);
            if (action == 71) ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        }
        return earlier.getEvents().get(1).getString("ext");
    }

    /** The recording's file, which its directory links to (ex). */
    static String video(String item) throws Exception {
        return new String(Files.readAllBytes(new File(item, "ex").toPath()), "UTF-8");
    }

    /** A screenshot the host's recorder takes; its event (113, through code 68) makes the store's entry. */
    static void screenshot() throws Exception {
        Thread.sleep(1000);   // the store names a screenshot's entry by the second
        int entries = CacheManager.getInstance().loadOtherItems(true).size();
        Bundle b = new Bundle();
        b.putInt("recorder_action", 80);
        recorder.onCallback(b);
        for (int i = 0; i < 100 && CacheManager.getInstance().loadOtherItems(true).size() == entries; i++) idle(20);
    }

    /** Empties the store: the recordings and screenshots of the tests before. */
    static void clearStore() {
        for (File dir : new File[] { AppStorage.getRootDir(), AppDirs.getScreenshotDir(AppStorage.getContext()) }) {
            File[] items = dir.listFiles(f -> new File(f, "created").exists() || new File(f, "ex").exists());
            for (File item : items == null ? new File[0] : items) {
                for (File f : item.listFiles()) f.delete();
                item.delete();
            }
        }
    }

    /** Opens the store (code 67) and waits for its loading to end. */
    static VideoListActivity openStore() throws Exception {
        VideoListActivity store = (VideoListActivity) send(code(67), null);
        for (int i = 0; i < 100 && loading(); i++) idle(20);
        assertFalse("the store's loading stays up", loading());
        return store;
    }

    /** The grid's cell at a position, as the grid gets it from its adapter. */
    static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ProgressDialog && dialog.isShowing();
    }

    /** Sends the code and opens what the add-on asked the host to open; returns the screen on top. */
    static Activity send(Intent call, Activity top) throws Exception {
        d.invoke(RuntimeEnvironment.getApplication(), call, null);
        idle(0);
        return started(top);
    }

    static Activity started(Activity top) throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue;
            Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            if (!(a instanceof ContainerActivity)) top = a;
        }
        return top;
    }

    /** The add-on's overlay window of the type (the ball, the mini ball), or null. */
    static <T extends View> T overlay(Class<T> type) {
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews())
            if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /** A finger down and up on the ball's button (they listen to touches), near its left edge. */
    static void tap(View v) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        for (Thread h : Thread.getAllStackTraces().keySet())   // the start button hands on through a 100 ms thread
            if (h.getClass().getSimpleName().equals("DelayedTapThread")) h.join(5000);
        idle(0);
    }

    /** A new user signs up: the store's avatar opens the account screen, whose register button makes the account. */
    static void signUp() throws Exception {
        Activity store = send(code(67), null);
        store.findViewById(R.id.cirle_v).performClick();
        Activity account = started(store);
        account.findViewById(R.id.btn_reg).performClick();
        for (int i = 0; i < 100 && !AppCore.getInstance().isLoggedIn(); i++) idle(50);
        assertTrue(AppCore.getInstance().isLoggedIn());
    }

    @Test public void onANewDeviceTheSettingsTickTheDefaultQualityAndMarkTheRecordersGuess() throws Exception {
        // the start sent the host's recorder the default quality, and its guess came back (114)
        assertEquals(1, recorder.getActions().stream().filter(b -> b.getInt("recorder_action") == 76).findFirst().get().getInt("video-quality"));
        int guess = recorder.getEvents().stream().filter(b -> b.getInt("what") == 114).findFirst().get().getInt("arg1");
        Activity store = send(code(67), null);
        store.findViewById(R.id.cirle_v).performClick();
        Activity account = started(store);
        account.findViewById(R.id.btn_setting).performClick();
        Activity settings = started(account);
        assertTrue(settings.findViewById(R.id.check_ld).isShown());
        assertTrue(settings.findViewById(new int[] { 0, R.id.txt_ld_sug, R.id.txt_md_sug, R.id.txt_hd_sug, R.id.txt_sd_sug }[guess]).isShown());
    }

    @Test public void theStoreClosesItsLoadingOverAnEmptyAndAFullList() throws Exception {
        clearStore();
        VideoListActivity store = openStore();
        assertEquals(View.VISIBLE, store.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(store.getString(R.string.store_video, 0), ((TextView) store.findViewById(R.id.btn_tab_video)).getText().toString());
        record(6);
        record(7);
        store = openStore();
        assertEquals(View.VISIBLE, store.findViewById(R.id.gridView).getVisibility());
        assertEquals(store.getString(R.string.store_video, 2), ((TextView) store.findViewById(R.id.btn_tab_video)).getText().toString());
    }

    @Test public void aRecordingSavedFromTheBallShowsItsPictureOverTheBallAndInTheStore() throws Exception {
        clearStore();
        // the player is back in the game, over which the ball comes up
        game.pause().resume();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        send(code(73).putExtra("device-supported", true), null);
        send(code(65), null);
        tap(overlay(SuspendView.class).findViewById(R.id.start_rec_r));
        // 6 s go by, real and the looper's (a recording is kept from 5 s on); the ball folds into its mini form
        for (int i = 0; i < 60; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        tap(overlay(MinAnimView.class).findViewById(R.id.container));
        SuspendView ball = overlay(SuspendView.class);
        tap(ball.findViewById(R.id.stop_rec));
        // the saved recording's picture flies out of the ball
        for (int i = 0; i < 100 && Launch.find(ball, BallSurfaceView.class) == null; i++) idle(20);
        assertTrue(Launch.find(ball, BallSurfaceView.class) != null);
        send(code(66), null);   // the ball goes down again (the other tests open screens only)
        VideoListActivity store = openStore();
        idle(0);   // the grid's cell inflates its layout
        ImageView picture = Launch.find(store.videoGrid, VideoItemView.class).findViewById(R.id.imageview);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
    }

    @Test public void aPhotoDeletedFromTheStoreLeavesTheListTheCountAndTheDisk() throws Exception {
        clearStore();
        screenshot();
        screenshot();
        VideoListActivity store = openStore();
        store.findViewById(R.id.btn_tab_photo).performClick();
        idle(0);
        GridView grid = (GridView) store.findViewById(R.id.gridView_photo);
        String first = ((LocalCacheEntry) grid.getAdapter().getItem(0)).getDir();
        ((CheckBox) cell(grid, 0).findViewById(R.id.checkbox)).setChecked(true);
        store.findViewById(R.id.btn_del_photo).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        for (int i = 0; i < 100 && grid.getAdapter().getCount() > 1; i++) idle(20);
        assertFalse(new File(first).exists());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(store.getString(R.string.store_photo, 1), ((TextView) store.findViewById(R.id.btn_tab_photo)).getText().toString());
        // the cell left opens the photo it shows
        cell(grid, 0).findViewById(R.id.imageview).performClick();
        Activity viewer = started(store);
        assertTrue(viewer instanceof ImageSwicherActivity);
        assertFalse(viewer.isFinishing());
    }

    @Test public void aVideoDeletedFromThePlayerLeavesTheStoreAndTheDisk() throws Exception {
        clearStore();
        String first = record(6);
        record(7);
        String video = video(first);
        Activity player = send(code(80).putExtra("path", video), null);
        assertTrue(player instanceof PlayerActivity);
        player.findViewById(R.id.btn_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        idle(0);
        assertTrue(player.isFinishing());
        assertFalse(new File(video).exists());
        VideoListActivity store = openStore();
        assertEquals(store.getString(R.string.store_video, 1), ((TextView) store.findViewById(R.id.btn_tab_video)).getText().toString());
        for (int i = 0; i < 50 && new File(first).exists(); i++) idle(20);
        assertFalse(new File(first).exists());
    }

    @Test public void aVideoTheHostDeletesLeavesTheStoreAndTheDisk() throws Exception {
        clearStore();
        String video = video(record(6));
        send(code(71).putExtra("path", video), null);
        assertFalse(new File(video).exists());
        VideoListActivity store = openStore();
        assertEquals(store.getString(R.string.store_video, 0), ((TextView) store.findViewById(R.id.btn_tab_video)).getText().toString());
    }

    @Test public void withoutFreeSpaceTheEditorTellsTheSpaceTheCutNeeds() throws Exception {
        String item = record(8);
        Activity editor = send(code(81).putExtra("path", video(item)), null);
        for (int i = 0; i < 10; i++) idle(20);
        ((EditText) editor.findViewById(R.id.labeleditext).findViewById(R.id.input_intro)).setText("第一关");
        editor.findViewById(R.id.btnok).performClick();
        idle(0);
        // the whole recording is kept: twice its size is asked for
        long size = new File(video(item)).length();
        assertEquals(editor.getString(R.string.aipaipublisher_space_msg_title, (2 * size) + "B"),
            ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txt_msg)).getText().toString());
    }

    @Test public void publishWithoutATitleShowsTheTitleTipAndStays() throws Exception {
        String item = record(8);
        Activity editor = send(code(81).putExtra("path", video(item)), null);
        for (int i = 0; i < 10; i++) idle(20);
        editor.findViewById(R.id.btnok).performClick();
        idle(0);
        assertEquals(editor.getString(R.string.aipaipublisher_tips_title), ((TextView) editor.findViewById(R.id.tips)).getText().toString());
        assertFalse(((EditeActivity) editor).locked);
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test public void publishFromTheEditorGoesOnToShareWithTheUploadQueued() throws Exception {
        String item = record(8);
        ShadowStatFs.registerStats(AppDirs.getAppDir(app), 1000000, 500000, 500000);
        signUp();
        Activity editor = send(code(81).putExtra("path", video(item)), null);
        assertTrue(editor instanceof EditeActivity);
        for (int i = 0; i < 10; i++) idle(20);
        ((EditText) editor.findViewById(R.id.labeleditext).findViewById(R.id.input_intro)).setText("第一关");
        editor.findViewById(R.id.btnok).performClick();
        // the page URL comes from the server; then the upload is queued and the share screen asked for
        Intent share = null;
        for (int i = 0; i < 100 && share == null; i++) {
            idle(50);
            share = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(item, share.getStringExtra("dir"));
        assertTrue(editor.isFinishing());
        // queued: still in the upload queue, or already uploaded (its page's id kept)
        assertTrue(UploadManager.getVideoInstance().tasks.size() == 1 || qualeren.addon.media3.Draft.fileFor(item).loadPudedInfo().id != null);
        // the upload ends on this test's device (the next test's has other storage)
        for (int i = 0; i < 200 && (UploadManager.getVideoInstance().tasks.size() > 0
            || qualeren.addon.media3.Draft.fileFor(item).loadPudedInfo().id == null); i++) idle(50);
    }
}
