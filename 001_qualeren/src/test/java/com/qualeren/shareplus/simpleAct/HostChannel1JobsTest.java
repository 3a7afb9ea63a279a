package com.qualeren.shareplus.simpleAct;

import static com.qualeren.shareplus.simpleAct.HostJobsTest.clearStore;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.code;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.idle;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.record;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.send;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.qualeren.shareplus.kit.privetixPublisher.component.CutBar2;
import com.qualeren.shareplus.simpleAct.qqgame.QEditeActivity;
import com.qualeren.shareplus.simpleAct.qqgame.VideoListAct;

import java.io.File;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import qualeren.addon.cache2.MediaItem;

/**
 * The platform's screens (channel 1) from the host's start: its video list and its editor. A sandbox
 * of its own (the instrumented package makes the key differ), as SdkHost's init runs once per process.
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "qualeren.addon.videolist")
public class HostChannel1JobsTest {

    @Before public void start() throws Exception {
        HostJobsTest.up(1);
    }

    /** Opens the platform's list (code 67) once its videos have loaded. */
    static GridView openList() throws Exception {
        Activity list = send(code(67), null);
        assertTrue(list instanceof VideoListAct);
        GridView grid = (GridView) list.findViewById(R.id.gridView);
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) idle(20);
        idle(0);   // the rows inflate their layouts
        return grid;
    }

    @Test public void thePlatformListDeletesAnItem() throws Exception {
        clearStore();
        record(6);
        record(7);
        GridView grid = openList();
        assertEquals(2, grid.getAdapter().getCount());
        String first = ((MediaItem) grid.getAdapter().getItem(0)).getDir();
        grid.getChildAt(0).findViewById(R.id.btn_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(1, grid.getAdapter().getCount());
        for (int i = 0; i < 50 && new File(first).exists(); i++) idle(20);
        assertFalse(new File(first).exists());
    }

    /** A finger drags the view dx pixels to the right. */
    static void drag(View v, int dx) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, dx, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, dx, 0, 0));
    }

    @Test public void thePlatformEditorExportsItsCut() throws Exception {
        clearStore();
        String video = HostJobsTest.video(record(20));
        GridView grid = openList();
        grid.getChildAt(0).findViewById(R.id.imageview).performClick();
        Activity editor = started(null);
        assertTrue(editor instanceof QEditeActivity);
        idle(0);
        CutBar2 bar = (CutBar2) editor.findViewById(R.id.cutBar);
        // the cut's start is dragged a quarter along: 5 s of 20
        drag(bar.findViewById(R.id.slider_b), bar.getWidth() / 4);
        editor.findViewById(R.id.btnok).performClick();
        Activity top = editor;
        for (int i = 0; i < 100 && !(top instanceof VideoListAct); i++) {
            idle(50);
            top = started(top);
        }
        assertTrue(top instanceof VideoListAct);
        GridView list = (GridView) top.findViewById(R.id.gridView);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) idle(20);
        MediaItem cut = (MediaItem) list.getAdapter().getItem(0);
        // the list holds the cut: the last 15 s of the 20 s recording, in a file of its own
        assertEquals(15000, cut.getDuration());
        assertTrue(new File(cut.getContentPath()).isFile());
        assertFalse(cut.getContentPath().equals(video));
    }
}
