/*
 * Tests the store, the platform list, the editor hand-off and the two players on files written by
 * a HostRecorder, as they would be after a recording session. Before each test,
 * saveRecordingAndScreenshot empties the storage root and the screenshot directory. It drives the
 * recorder through four actions, reads the recording directory and a picture from the recorder's
 * events, and makes a screenshot entry from that picture. The static recordingDir is how the tests
 * learn what was saved. The lists load on worker threads, so the tests wait through idleUntil,
 * which pumps the main looper, before they read adapters.
 */
package com.qualeren.shareplus.simpleAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.qualeren.shareplus.kit.store.VideoItemView;
import com.qualeren.shareplus.simpleAct.qqgame.VideoListAct;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.R;
import net.qualeren.sdk.HostRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.cache2.MediaItem;
import qualeren.addon.storage.AppStorage;
import qualeren.addon.support.AppDirs;

/**
 * The store and the player on what the host's recorder saved: a recording (share+<time>.mp4 and
 * share+<time>/ with ex, created, info.xml) and a screenshot entry as ShareResultListener makes it.
 */
@RunWith(AppTestRunner.class)
public class StoreJobsTest {

    /**
     * Set again by each setUp from the "ext" of the recorder's second event; the tests compare
     * adapter items and intent extras against it.
     */
    static String recordingDir;
    /**
     * Path of the screenshot entry under the screenshot directory, named shot1.
     */
    static String screenshotDir;

    /** Saves one recording and one screenshot through the host stand-in, as after a session. */
    static void saveRecordingAndScreenshot() throws Exception {
        // Mounted first, since the cache and the storage paths below depend on external storage
        // being available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        // SdkHost.init does this with the recorder's video size
        CacheManager.getInstance().init(app, 1280, 720);
        File root = AppStorage.getRootDir();
        root.mkdirs();
        // Leftover files from an earlier test would break the counts of exactly one item; mkdirs
        // just before makes sure the directory exists to be listed.
        for (File f : root.listFiles()) deleteTree(f);
        File shots = AppDirs.getScreenshotDir(AppStorage.getContext());
        shots.mkdirs();
        for (File f : shots.listFiles()) deleteTree(f);
        final ArrayList<Bundle> events = new ArrayList<>();
        HostRecorder host = new HostRecorder(root, new File(app.getCacheDir(), "pngs"), i -> events.add(i.getExtras()));
        // The four action codes are sent in this order. The code below expects the recorder's
        // events list to then hold the recording's directory at index 1 and a screenshot picture
        // at index 2, both under "ext".
        for (int code : new int[] { 68, 71, 72, 80 }) {
            Bundle b = new Bundle();
            b.putInt("recorder_action", code);
            host.onCallback(b);
        }
        recordingDir = host.getEvents().get(1).getString("ext");
        String png = host.getEvents().get(2).getString("ext");
        // the entry ShareResultListener makes for a screenshot event
        screenshotDir = new File(shots, "shot1").getPath();
        // The screenshot entry is built from the recorder's picture, so the store's photo count is
        // one.
        LocalCacheEntry.create(screenshotDir, 1, png, null);
    }

    /**
     * Depth first: children go before their directory, because File.delete does not remove a
     * non-empty directory. For a plain file, listFiles gives null and only the file is deleted.
     */
    static void deleteTree(File f) {
        File[] kids = f.listFiles();
        if (kids != null) for (File k : kids) deleteTree(k);
        f.delete();
    }

    /** Runs the main looper until the worker threads' results have come in. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms sleep, about 5 s in all. Each round idles the main looper so
        // results that worker threads posted there are run and can make done true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Pre-order depth-first search: it returns the first view of the type, the root included, or
     * null if none matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static VideoListActivity openStore() throws InterruptedException {
        Intent in = new Intent().putExtra("__target_activity_class__", VideoListActivity.class.getName());
        final VideoListActivity store = Robolectric.buildActivity(VideoListActivity.class, in).setup().get();
        // videoAdapter is set only once the listing from the worker thread has arrived on the main
        // looper.
        idleUntil(() -> store.videoAdapter != null);
        return store;
    }

    @Before public void setUp() throws Exception {
        saveRecordingAndScreenshot();
    }

    @Test public void storeListsTheSavedRecordingAndScreenshot() throws Exception {
        VideoListActivity store = openStore();
        // Exactly one, because setUp cleared the root and saved one recording; the screenshot
        // counts on the photo tab instead.
        assertEquals(1, store.videoAdapter.getCount());
        assertEquals(recordingDir, ((MediaItem) store.videoAdapter.getItem(0)).getDir());
        // Both tab labels are the format strings filled with the count, here 1 each.
        assertEquals(store.getString(R.string.store_video, 1), store.videoTabButton.getText().toString());
        assertEquals(store.getString(R.string.store_photo, 1), store.photoTabButton.getText().toString());
        assertEquals(View.VISIBLE, store.videoGrid.getVisibility());
    }

    @Test public void platformListShowsTheRecording() throws Exception {
        Activity list = Robolectric.buildActivity(VideoListAct.class).setup().get();
        final GridView grid = (GridView) list.findViewById(R.id.gridView);
        idleUntil(() -> grid.getAdapter() != null);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(recordingDir, ((MediaItem) grid.getAdapter().getItem(0)).getDir());
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    @Test public void tappingARecordingOpensItInTheEditor() throws Exception {
        VideoListActivity store = openStore();
        // the grid's cell for the recording, once its layout is inflated
        shadowOf(Looper.getMainLooper()).idle();
        VideoItemView cell = find(store.videoGrid, VideoItemView.class);
        cell.findViewById(R.id.imageview).performClick();
        // The shadow gives back the intent of the activity the click started.
        Intent started = shadowOf(store).getNextStartedActivity();
        assertEquals(EditeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(recordingDir, started.getStringExtra("dir"));
    }

    @Test public void playerPlaysTheRecordingAndPlayPauseToggles() throws Exception {
        MediaItem item = MediaItem.openIfValid(recordingDir);
        // ShadowMediaPlayer must have media info registered for a data source before the player
        // can use it: here 5000 ms long with 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.getContentPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent in = new Intent().putExtra("dir", recordingDir);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, in).setup().get();
        // The state is 2 before a surface exists; the test then sees 1 while playing and 0 when
        // paused.
        assertEquals(2, player.state);
        // the surface comes up: the view prepares the file and starts playing
        player.playerView.surfaceCreated(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, player.state);
        // Read by reflection from the view's field named mediaPlayer, so renaming that field
        // breaks this test.
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player.playerView, "mediaPlayer");
        assertTrue(mediaPlayer.isPlaying());
        View play = player.findViewById(R.id.btn_play);
        // Each click on btn_play toggles both the state and the player: paused, then playing
        // again.
        play.performClick();
        assertEquals(0, player.state);
        assertFalse(mediaPlayer.isPlaying());
        play.performClick();
        assertEquals(1, player.state);
        assertTrue(mediaPlayer.isPlaying());
    }

    @Test public void thePlatformPlayerClosesQuietlyOnAGoneRecording() throws Exception {
        // A directory below the recording that does not exist.
        Intent in = new Intent().putExtra("dir", new File(recordingDir, "gone").getPath());
        // Destroying right after setup checks that the screen has already called finish on the
        // missing recording, without throwing on the way.
        Activity player = Robolectric.buildActivity(com.qualeren.shareplus.simpleAct.qqgame.QPlayerActivity.class, in).setup().destroy().get();
        assertTrue(player.isFinishing());
    }

    /** As the cut export moves a recording aside: its cover is copied to the path given. */
    @Test public void aMovedRecordingKeepsItsCover() throws Exception {
        // open, unlike the player test's openIfValid, is what the export path uses here.
        MediaItem item = MediaItem.open(recordingDir);
        String cover = recordingDir + "-cover.jpg";
        item.moveTo(recordingDir + "-cut", 1, item.getContentPath(), cover);
        // Only the copied cover is checked, not the moved recording.
        assertTrue(new File(cover).isFile());
    }
}
