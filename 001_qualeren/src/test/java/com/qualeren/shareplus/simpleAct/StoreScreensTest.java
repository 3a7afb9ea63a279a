package com.qualeren.shareplus.simpleAct;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.qualeren.shareplus.simpleAct.qqgame.QPlayerActivity;
import com.qualeren.shareplus.simpleAct.qqgame.VideoListAct;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each store and player screen starts with the extras its callers pass and shows its views.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreScreensTest {

    private static void starts(Class<? extends Activity> screen, Intent in, int... ids) {
        Activity a = Robolectric.buildActivity(screen, in).setup().get();
        assertFalse(screen.getSimpleName(), a.isFinishing());
        for (int id : ids) assertNotNull(screen.getSimpleName(), a.findViewById(id));
    }

    @Test public void storeAndPlayerScreensStart() throws Exception {
        StoreJobsTest.saveRecordingAndScreenshot();
        String dir = StoreJobsTest.recordingDir;
        // the store loads on a worker thread; it is waited for, so its reload does not race the others
        VideoListActivity store = StoreJobsTest.openStore();
        for (int id : new int[] { R.id.gridView, R.id.gridView_photo, R.id.btn_tab_video, R.id.btn_tab_photo })
            assertNotNull(store.findViewById(id));
        starts(VideoListAct.class, new Intent(), R.id.gridView, R.id.layout_empty);
        starts(PlayerActivity.class, new Intent().putExtra("dir", dir), R.id.playerView, R.id.btn_play, R.id.controler);
        starts(PlayerActivity.class, new Intent().putExtra("video_path", dir + ".mp4"), R.id.playerView, R.id.txt_duration);
        starts(QPlayerActivity.class, new Intent().putExtra("dir", dir), R.id.playerView, R.id.txt_re, R.id.txt_save);
        starts(ImageSwicherActivity.class, new Intent().putExtra("index",0).putExtra("dir_selected",""), R.id.imageview, R.id.checkbox);
    }
}
