/*
 * Builds item directories by hand under a "video" folder in the app's files directory, laid out as
 * the recorder and the store leave them. Each test opens an editor on one item through its "dir"
 * extra, edits the widgets, then reads back what was stored: MediaItem.openIfValid for cut ranges
 * and titles, Draft for subtitles and share text. The editors load on a worker thread, so settle
 * gives them time before their views are touched. The share test also brings up StubServer,
 * SdkHost, an automatic sign-in, and the task and cache managers before pressing upload.
 */
package com.qualeren.shareplus.simpleAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.qualeren.shareplus.kit.privetixPublisher.component.CutBar2;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import qualeren.addon.cache2.MediaItem;
import qualeren.addon.storage.AppStorage;

/**
 * The clip range, title and intro typed on the video editor are stored in the item when the screen
 * is left; the other editors keep what is typed on them.
 */
@RunWith(AppTestRunner.class)
public class EditScreensTest {
    private File root;

    @Before public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "video");
        root.mkdirs();
        // AppStorage is given this root, so the directories the tests create are the ones the
        // editors and MediaItem/Draft open.
        AppStorage.init(RuntimeEnvironment.getApplication(), root.getPath());
    }

    /** Lets the screen's loader thread finish and its posted work run. */
    private static void settle() throws InterruptedException {
        // Runs ten rounds of a 20 ms sleep followed by draining the main looper, about 200 ms in
        // all. It checks no condition, so tests confirm readiness themselves through hasStarted or
        // initialized.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void write(File f, String text) throws IOException {
        FileOutputStream out = new FileOutputStream(f);
        out.write(text.getBytes("UTF-8"));
        out.close();
    }

    /** A saved recording as the host's recorder leaves it: video, ex link, created, info.xml. */
    private File recording(int duration) throws IOException {
        // System.nanoTime keeps directory names distinct when one test creates several items. The
        // ex file holds the video's path.
        File item = new File(root, "share+" + System.nanoTime());
        item.mkdirs();
        File video = new File(item, "video.mp4");
        write(video, "placeholder recording\n");
        write(new File(item, "ex"), video.getPath());
        write(new File(item, "created"), "0");
        // For duration 60000, info.xml reads start="0" end="60000" duration="60000". The
        // QEditeActivity test expects its cut bar's total to be that same 60000.
        write(new File(item, "info.xml"), "<?xml version='1.0' encoding='utf-8'?>\n<orientation start=\"0\" end=\""
                + duration + "\" duration=\"" + duration + "\" />\n");
        return item;
    }

    /** A picked photo as the store keeps a screenshot: the image and the ex link to it. */
    private File photo() throws IOException {
        File item = new File(root, "photo" + System.nanoTime());
        item.mkdirs();
        File png = new File(item, "shot.png");
        // A 40×30 ARGB bitmap saved as PNG gives the photo editor a decodable image. ex points at
        // it, and created is written the same way as for a recording.
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(png);
        bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        write(new File(item, "ex"), png.getPath());
        write(new File(item, "created"), "0");
        return item;
    }

    @Test public void leavingTheVideoEditorStoresClipTitleAndIntro() throws Exception {
        File item = recording(60000);
        ActivityController<EditeActivity> c = Robolectric.buildActivity(EditeActivity.class, new Intent().putExtra("dir", item.getPath())).setup();
        EditeActivity screen = c.get();
        settle();
        assertTrue(screen.hasStarted);
        // The bar is cut to 10000–40000 ms of the 60000 ms recording. Nothing is read back until
        // the controller has paused, stopped and destroyed the screen.
        screen.cutBar.setStart(10000);
        screen.cutBar.setEnd(40000);
        screen.titleInput.setText("我的标题");
        screen.introInput.setText("一段简介");
        c.pause().stop().destroy();
        MediaItem saved = MediaItem.openIfValid(item.getPath());
        assertEquals(10000, saved.getStartTime());
        assertEquals(40000, saved.getEndTime());
        assertEquals("我的标题", saved.getTitle());
        assertEquals("一段简介", saved.getIntro());
    }

    @Test public void aSubtitleAddedOnTheTimelineEditorIsKeptInTheDraft() throws Exception {
        File item = recording(60000);
        ActivityController<EditeActivity2> c = Robolectric.buildActivity(EditeActivity2.class, new Intent().putExtra("dir", item.getPath())).setup();
        EditeActivity2 screen = c.get();
        settle();
        assertTrue(screen.initialized);
        // btn_subtitle adds one subtitle whose text is typed into et_subtitle. After leaving,
        // readSubs must hold exactly one TimelineItem with that text.
        screen.findViewById(R.id.btn_subtitle).performClick();
        ((android.widget.EditText) screen.findViewById(R.id.et_subtitle)).setText("第一句");
        c.pause().stop().destroy();
        java.util.ArrayList subs = qualeren.addon.media3.Draft.openValid(item.getPath()).readSubs();
        assertEquals(1, subs.size());
        assertEquals("第一句", ((qualeren.addon.media3.TimelineItem) subs.get(0)).text);
    }

    @Test public void thePhotoEditorKeepsTitleAndIntroWhenRecreated() throws Exception {
        // The photo editor's "dir" extra here is one path followed by "|".
        String photos = photo().getPath() + "|";
        ActivityController<EditePhotoActivity> c = Robolectric.buildActivity(EditePhotoActivity.class, new Intent().putExtra("dir", photos)).setup();
        settle();
        c.get().titleInput.setText("截图标题");
        c.get().introInput.setText("截图简介");
        // recreate destroys the screen and builds a new instance; after settling, that instance
        // must show the typed title and intro.
        c.recreate();
        EditePhotoActivity again = c.get();
        settle();
        assertEquals("截图标题", again.titleInput.getText());
        assertEquals("截图简介", again.introInput.getText());
    }

    @Test public void theQqEditorStoresItsCutOnLeaving() throws Exception {
        File item = recording(60000);
        ActivityController<com.qualeren.shareplus.simpleAct.qqgame.QEditeActivity> c = Robolectric.buildActivity(
                com.qualeren.shareplus.simpleAct.qqgame.QEditeActivity.class, new Intent().putExtra("dir", item.getPath())).setup();
        settle();
        CutBar2 bar = (CutBar2) c.get().findViewById(R.id.cutBar);
        // The bar's total comes from info.xml's 60000 ms, and the 5000–20000 cut must be stored in
        // the item after leaving.
        assertEquals(60000, bar.getTotal());
        bar.setStart(5000);
        bar.setEnd(20000);
        c.pause().stop().destroy();
        MediaItem saved = MediaItem.openIfValid(item.getPath());
        assertEquals(5000, saved.getStartTime());
        assertEquals(20000, saved.getEndTime());
    }

    @Test public void theTimelineEditorHandsTheDraftToShare() throws Exception {
        net.qualeren.stubserver.StubServer server = net.qualeren.stubserver.StubServer.start();
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        android.os.Bundle host = new android.os.Bundle();
        host.putInt("gameid", 7);
        // SdkHost.init is given the application as both contexts, with gameid 7 in the host
        // bundle.
        qualeren.addon.bootstrap.SdkHost.init(ctx, ctx, host);
        settle();
        // AppStorage.init is repeated after SdkHost.init so that the store's root is the test root
        // when the recording is made.
        AppStorage.init(ctx, root.getPath());
        android.provider.Settings.Secure.putString(ctx.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
        qualeren.addon.account.AccountManager.getInstance().autoRegister(ctx);
        // Up to 200 settle rounds, about 40 seconds, for autoRegister to sign the device in.
        for (int i = 0; i < 200 && !qualeren.addon.account.AccountManager.getInstance().isLoggedIn(); i++) settle();
        qualeren.addon.cache.TaskManager.getDefault().start(ctx, 5000, "捕鱼");
        qualeren.addon.account.CacheManager.getInstance().init(ctx, 0, 0, 5000);
        File item = recording(60000);
        ActivityController<EditeActivity2> c = Robolectric.buildActivity(EditeActivity2.class, new Intent().putExtra("dir", item.getPath())).setup();
        settle();
        // Registers file-system stats for the app directory (1,000,000 blocks, 500,000 free and
        // 500,000 available) before the upload click.
        org.robolectric.shadows.ShadowStatFs.registerStats(qualeren.addon.support.AppDirs.getAppDir(ctx), 1000000, 500000, 500000);
        c.get().findViewById(R.id.btn_upload).performClick();
        // Up to 50 settle rounds, about 10 seconds, for the editor to finish and start the next
        // screen.
        for (int i = 0; i < 50 && !c.get().isFinishing(); i++) settle();
        Intent next = org.robolectric.Shadows.shadowOf(c.get()).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(item.getPath(), next.getStringExtra("dir"));
        // the share URL the upload waited for is the server's; it stays with the recording, which the
        // publish queue has since moved aside (the store's only item now)
        File[] moved = root.listFiles();
        assertEquals(1, moved.length);
        // moved[0] is the single directory in the root. Its draft's share text must begin with the
        // server's base address followed by "/s/".
        assertTrue(qualeren.addon.media3.Draft.fileFor(moved[0].getPath()).getShareText(true).startsWith(server.getBase() + "/s/"));
    }

    @Test public void theTimelineHeadFollowsTheFinger() throws Exception {
        File item = recording(60000);
        ActivityController<EditeActivity2> c = Robolectric.buildActivity(EditeActivity2.class, new Intent().putExtra("dir", item.getPath())).setup();
        EditeActivity2 screen = c.get();
        settle();
        android.view.View head = screen.findViewById(R.id.iv_head);
        int startPx = screen.videoBar.getHeadPx();
        // the finger takes the handle on its line and moves 30 px right; the handle is laid out between moves
        float finger = head.getLeft() + head.getWidth() / 2f;
        // MotionEvent coordinates are relative to the head view, so finger - head.getLeft() turns
        // the finger's position on the bar into the view's own x. Recomputing it on every move
        // follows the head as it is laid out again. y 5 keeps the touch inside the handle.
        head.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, finger - head.getLeft(), 5, 0));
        // Six moves of 5 px each, with a settle after each, add up to 30 px. The head must
        // therefore end at startPx + 30 after the up event.
        for (int i = 1; i <= 6; i++) {
            finger += 5;
            head.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 16, android.view.MotionEvent.ACTION_MOVE, finger - head.getLeft(), 5, 0));
            settle();
        }
        head.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 200, android.view.MotionEvent.ACTION_UP, finger - head.getLeft(), 5, 0));
        assertEquals(startPx + 30, screen.videoBar.getHeadPx());
    }
}
