package com.qualeren.shareplus.simpleAct;

import static com.qualeren.shareplus.simpleAct.HostJobsTest.started;
import static com.qualeren.shareplus.simpleAct.ShareFromStartTest.await;
import static com.qualeren.shareplus.simpleAct.ShareFromStartTest.dialog;
import static com.qualeren.shareplus.simpleAct.ShareFromStartTest.tap;
import static com.qualeren.shareplus.simpleAct.ShareFromStartTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.R;
import net.qualeren.stubserver.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import qualeren.addon.cache.AppCore;

/**
 * A new user's photo share from the host's start: the device has no account yet, so on the way it registers
 * from the editor's prompt and names itself on the nickname screen. A sandbox of its own (an instrumented
 * package makes it another), where no one has signed in.
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "qualeren.addon.manager")
public class NewUserShareTest {

    @Test public void aNewUsersPhotoShareRegistersOnTheWayAndTakesTheNameTyped() throws Exception {
        HostJobsTest.up(0);
        StubServer server = StubServer.start();
        assertFalse(AppCore.getInstance().isLoggedIn());
        HostJobsTest.screenshot();
        VideoListActivity store = HostJobsTest.openStore();
        tap(store.findViewById(R.id.btn_tab_photo), store);
        store.findViewById(R.id.checkbox).performClick();
        Activity editor = tap(store.findViewById(R.id.btn_share_photo), store);
        type(editor, R.id.labeleditext, "我的截图");
        tap(editor.findViewById(R.id.btnok), editor);
        tap(dialog(R.id.btn_ok), editor);
        // the sign-in finds no account for the device: its prompt registers one
        await(() -> ShareFromStartTest.shows(R.id.btn_zj));
        Activity[] top = { tap(dialog(R.id.btn_zj), editor) };
        await(() -> (top[0] = started(top[0])) instanceof RegistActivity);
        type(top[0], R.id.txt_name, "小明");
        top[0] = tap(top[0].findViewById(R.id.btn_upload), top[0]);
        await(() -> (top[0] = started(top[0])) instanceof SharePhotoActivity);
        String bid = AppCore.getInstance().getBid();
        assertEquals("小明", server.getAccountStore().getNickname(bid));
        await(() -> !server.getUploadStore().getUploads().isEmpty());
        assertEquals(bid, server.getUploadStore().getUploads().get(0).bid);
    }
}
