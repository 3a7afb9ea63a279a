package com.qualeren.shareplus.simpleAct;

import static com.qualeren.shareplus.simpleAct.HostJobsTest.clearStore;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.code;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.idle;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.openStore;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.send;
import static com.qualeren.shareplus.simpleAct.HostJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipFile;
import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.Launch;
import net.qualeren.addon.R;
import net.qualeren.stubserver.ShareStore;
import net.qualeren.stubserver.StubServer;
import net.qualeren.stubserver.UploadStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import qualeren.addon.cache.AppCore;
import qualeren.addon.media3.Draft;
import qualeren.addon.support.AppDirs;

/**
 * The sharing jobs and the account's reached from the host's start (channel 0, every share target), with
 * a user's taps and typing, through to the server stand-in: a recording cut, packed, uploaded and shared to
 * Sina Weibo after its sign-in, with the welfare point; a screenshot uploaded, shared, and checked when it
 * is shared again; the e-mail binding from the account screen; the signed-in cookies on the web pages,
 * the store's player club tab among them.
 * The add-on comes up once per sandbox (its own: the instrumented package makes the key differ).
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "qualeren.addon.record")
public class ShareFromStartTest {
    StubServer server;

    @Before public void start() throws Exception {
        // the device has free storage
        ShadowStatFs.registerStats(AppDirs.getAppDir(HostJobsTest.up(0)), 1000000, 500000, 500000);
        server = StubServer.start();
        if (!AppCore.getInstance().isLoggedIn()) HostJobsTest.signUp();
    }

    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) idle(25);
        assertTrue("timed out", done.call());
    }

    /** Taps the view; then what the add-on asked the host to open comes up. */
    static Activity tap(View v, Activity top) throws Exception {
        assertTrue(v.performClick());
        idle(0);
        return started(top);
    }

    /** The button of the dialog on top. */
    static View dialog(int id) {
        assertTrue(shows(id));
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static boolean shows(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null;
    }

    static void type(Activity a, int field, String text) {
        View f = a.findViewById(field);
        (f instanceof EditText ? (EditText) f : Launch.find(f, EditText.class)).setText(text);
    }

    /** The shown view with the word, as a finger finds it, up to what takes its tap. */
    static View word(Activity a, String text) {
        View v = Launch.word(a.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    /** Binds Weibo (1 Sina, 2 Tencent): the sign-in dialog's web view loads the stand-in's page. */
    static void signInToWeibo(int type) throws Exception {
        Launch.web(Launch.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class));
        idle(0);
        assertTrue(qualeren.addon.account.ShareSdk.getInstance().isAdReady(type));
    }

    @Test public void aRecordingIsCutPackedUploadedAndSharedToWeiboAfterItsSignIn() throws Exception {
        clearStore();
        String item = HostJobsTest.record(8);
        List<UploadStore.Upload> uploads = server.getUploadStore().getUploads();
        int before = uploads.size(), points = server.getPointStore().getPoints(AppCore.getInstance().getBid());
        VideoListActivity store = openStore();
        idle(0);
        Activity editor = tap(store.findViewById(R.id.imageview), store);
        // the cut starts a second later: the converter's stand-in cuts it
        tap(editor.findViewById(R.id.right_b), editor);
        type(editor, R.id.labeleditext, "第一关");
        Activity[] top = { tap(editor.findViewById(R.id.btnok), editor) };
        await(() -> (top[0] = started(top[0])) instanceof ShareActivity);
        await(() -> server.getUploadStore().getUploads().size() > before && Draft.fileFor(item).loadPudedInfo().page != null);

        UploadStore.Upload upload = server.getUploadStore().getUploads().get(before);
        assertTrue(upload.metadata.contains("第一关"));
        try (ZipFile zip = new ZipFile(upload.file)) {
            byte[] card = zip.getInputStream(zip.getEntry("card.mp4")).readAllBytes();
            assertEquals(new String(Files.readAllBytes(new File(item + ".mp4").toPath())), new String(card));
        }
        assertEquals(server.getBase() + "/v/" + upload.id, Draft.fileFor(item).loadPudedInfo().page);

        ShareActivity shareScreen = (ShareActivity) top[0];
        assertEquals(6, ((GridView) shareScreen.findViewById(R.id.gridView)).getAdapter().getCount());
        tap(word(shareScreen, "新浪微博"), shareScreen);
        signInToWeibo(1);
        int shared = server.getShareStore().getShares().size();
        tap(word(shareScreen, "新浪微博"), shareScreen);
        await(() -> server.getShareStore().getShares().size() > shared);
        ShareStore.Share posted = server.getShareStore().getShares().get(shared);
        assertEquals("sinaweibo", posted.target);
        assertEquals(URLEncoder.encode("第一关", "UTF-8"), posted.fields.get("title"));
        assertEquals(server.getBase() + "/v/" + upload.id, posted.fields.get("playurl"));
        await(() -> server.getPointStore().getPoints(AppCore.getInstance().getBid()) > points);
    }

    /** From the store: the photo tab, the screenshot ticked, share, the title typed, OK, on without wifi. */
    static Activity sharePhoto(String title) throws Exception {
        VideoListActivity store = openStore();
        tap(store.findViewById(R.id.btn_tab_photo), store);
        store.findViewById(R.id.checkbox).performClick();
        Activity editor = tap(store.findViewById(R.id.btn_share_photo), store);
        type(editor, R.id.labeleditext, title);
        tap(editor.findViewById(R.id.btnok), editor);
        Activity[] top = { tap(dialog(R.id.btn_ok), editor) };
        await(() -> (top[0] = started(top[0])) instanceof SharePhotoActivity);
        return top[0];
    }

    @Test public void aScreenshotIsUploadedSharedToTencentWeiboAndCheckedWhenSharedAgain() throws Exception {
        clearStore();
        HostJobsTest.screenshot();
        int before = server.getUploadStore().getUploads().size();
        Activity share = sharePhoto("我的截图");
        await(() -> server.getUploadStore().getUploads().size() > before);
        UploadStore.Upload photo = server.getUploadStore().getUploads().get(before);
        assertEquals(AppCore.getInstance().getBid(), photo.bid);
        await(() -> share.findViewById(R.id.head_succ).isShown());

        tap(share.findViewById(R.id.btn_teng), share);
        signInToWeibo(2);
        tap(share.findViewById(R.id.btn_ok), share);
        ShareStore.Share[] posted = { null };
        await(() -> {
            for (ShareStore.Share s : server.getShareStore().getShares())
                if (s.target.equals("txweibo") && photo.name.equals(new File(String.valueOf(s.fields.get("pic"))).getName())) posted[0] = s;
            return posted[0] != null;
        });
        assertEquals(URLEncoder.encode("我的截图", "UTF-8"), posted[0].fields.get("title"));

        // shared again: the photo has its id, so the server checks it, and it goes up anew
        sharePhoto("再来一张");
        await(() -> server.getUploadStore().getUploads().size() > before + 1);
    }

    @Test public void bindingAnEmailIsReachedFromTheAccountScreen() throws Exception {
        Activity store = openStore();
        Activity account = tap(store.findViewById(R.id.cirle_v), store);
        Activity[] top = { tap(account.findViewById(R.id.btn_psw), account) };
        // the account has no address yet (the server's check says so): the binding screen
        await(() -> (top[0] = started(top[0])) instanceof BandEmailActivity);
        type(top[0], R.id.edittext, "me@example.com");
        top[0] = tap(top[0].findViewById(R.id.btn_ok), top[0]);
        // the server binds it: then the password screen
        await(() -> (top[0] = started(top[0])) instanceof PwdModifyActivity);
        assertEquals("me@example.com", server.getAccountStore().getEmail(AppCore.getInstance().getBid()));
        // now bound in this login: the password screen opens at once
        assertTrue(tap(account.findViewById(R.id.btn_psw), account) instanceof PwdModifyActivity);
    }

    @Test public void theSignedInCookiesReachTheWebPagesAndTheClubTabShowsTheClubPage() throws Exception {
        // a sign-in (a new account) hands its cookies to the web views
        String before = AppCore.getInstance().getBid();
        HostJobsTest.signUp();
        await(() -> !AppCore.getInstance().getBid().equals(before));
        String signedIn = "已登录：" + AppCore.getInstance().getBid();
        Activity club = send(code(82), null);
        String clubPage = Launch.web(Launch.find(club.getWindow().getDecorView(), WebView.class));
        assertTrue(clubPage.contains(signedIn));
        VideoListActivity store = openStore();
        Activity gamers = tap(store.findViewById(R.id.gamer_club_layout), store);
        // the store's player club tab shows the page that 82 shows
        assertEquals(clubPage, Launch.web(Launch.find(gamers.getWindow().getDecorView(), WebView.class)));
        Activity center = tap(gamers.findViewById(R.id.account_center_layout), gamers);
        assertTrue(center instanceof AccountCenterActivity);
        assertTrue(Launch.web(Launch.find(center.getWindow().getDecorView(), WebView.class)).contains(signedIn));
    }
}
