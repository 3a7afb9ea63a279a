package qualeren.addon.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.stubserver.ShareStore;
import net.qualeren.stubserver.StubServer;
import net.qualeren.stubserver.UploadStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowWebView;

import qualeren.addon.account.AccountManager;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.media2.MediaEvent4;
import qualeren.addon.media2.MediaItem;
import qualeren.addon.media3.CacheItem;
import qualeren.addon.media3.Draft;
import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.publish.SecondaryPublisher;
import qualeren.addon.stat.StatReporter;
import qualeren.addon.support.AppDirs;
import qualeren.addon.uploadevent.OnCompleteListener;

/**
 * The share and upload jobs run from their fronts to the server stand-in: a photo of the photo
 * queue is uploaded, listed and shared, and a published recording is shared to Sina Weibo after
 * the player signs in there (the Weibo sign-in page is the stand-in's).
 */
@RunWith(AppTestRunner.class)
public class ShareJobsTest {
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==";

    private StubServer server;
    private Context ctx;

    @Before public void signIn() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StubServer.start();
        ctx = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(ctx.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
        AccountManager.getInstance().autoRegister(ctx);
        await(new Callable<Boolean>() { public Boolean call() { return AccountManager.getInstance().isLoggedIn(); } });
        // The host's start (SdkHost.init) starts both upload queues.
        TaskManager.getDefault().start(ctx, 5000, "捕鱼");
        TaskManager.getSecondary().setPublisher(new SecondaryPublisher());
        TaskManager.getSecondary().start(ctx, 5000, "捕鱼");
    }

    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private File png(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(Base64.decode(PNG, Base64.DEFAULT)); }
        return f;
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    @Test public void photoUploadReachesTheServerAndIsListed() throws Exception {
        String dir = AppDirs.getMaterialPhtDir(ctx).getPath() + "/p1";
        File shot = png(ctx.getCacheDir(), "shot.png");
        CacheItem.create(dir, 2, shot.getPath(), shot.getPath());
        final List<Integer> states = new ArrayList<>();
        TaskManager.getSecondary().addOnCompleteListener(new OnCompleteListener() {
            @Override public void onStateChanged(int value) { states.add(value); }
        });

        int before = server.getUploadStore().getUploads().size();
        assertEquals(0, TaskManager.getSecondary().addTask(dir, false));
        await(new Callable<Boolean>() { public Boolean call() { return states.contains(8193); } });

        List<UploadStore.Upload> uploads = server.getUploadStore().getUploads();
        assertEquals(before + 1, uploads.size());
        UploadStore.Upload upload = uploads.get(before);
        assertEquals(AccountManager.getInstance().getToken(), upload.bid);
        assertTrue(get(server.getBase() + "/uploads").contains("\"id\":\"" + upload.id + "\""));
        assertEquals(upload.id, qualeren.addon.media3.MediaItem.openValid(dir).getId());
        assertEquals(0, TaskManager.getSecondary().getTasks().size());

        // The uploaded photo is then shared to Sina Weibo by the photo share queue.
        ShareSession.getDefault().init(ctx, 1);
        ShareSession.getSecondary().init(ctx, 1);
        signInToWeibo();
        final List<MediaItem> shared = new ArrayList<>();
        ShareSdk.getAltInstance().addListener(new MediaEvent4() {
            @Override public void onMedia4(MediaItem item) { shared.add(item); }
        });
        assertEquals(2048, ShareSdk.getAltInstance().addItem(dir, "截图", "好玩", 1));
        await(new Callable<Boolean>() { public Boolean call() { return !shared.isEmpty(); } });
        List<ShareStore.Share> posts = server.getShareStore().getShares();
        assertEquals("sinaweibo", posts.get(posts.size() - 1).target);
        assertEquals(qualeren.addon.media3.MediaItem.openValid(dir).getUrl(), posts.get(posts.size() - 1).fields.get("pic"));
    }

    @Test public void publishedRecordingIsSharedToWeiboAfterSignIn() throws Exception {
        ShareSession.getDefault().init(ctx, 1);
        qualeren.addon.account.CacheManager.getInstance().init(ctx, 0, 0, 5000);
        // A published recording: its video and the page the upload got.
        File video = png(ctx.getCacheDir(), "rec.mp4");
        String dir = AppDirs.getVideoDir(ctx).getPath() + "/r1";
        CacheItem.create(dir, 1, video.getPath(), null);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ProgressListener2 published = new ProgressListener2();
        published.id = "77";
        published.page = server.getBase() + "/v/77";
        published.pic = server.getBase() + "/v/77/pic";
        Draft.openValid(dir).setPudedInfo(published);

        signInToWeibo();

        final List<MediaItem> shared = new ArrayList<>();
        ShareSdk.getInstance().addListener(new MediaEvent4() {
            @Override public void onMedia4(MediaItem item) { shared.add(item); }
        });
        assertEquals(2048, ShareSdk.getInstance().addItem(dir, "我的视频", "好玩", 1));
        await(new Callable<Boolean>() { public Boolean call() { return !shared.isEmpty(); } });

        List<ShareStore.Share> posts = server.getShareStore().getShares();
        assertEquals("sinaweibo", posts.get(posts.size() - 1).target);
        assertEquals(java.net.URLEncoder.encode("我的视频"), posts.get(posts.size() - 1).fields.get("title"));
        assertEquals(0, ShareSdk.getInstance().getFileList().size());
    }

    /**
     * Signs in to Sina Weibo: the dialog's page comes from the stand-in; the test does what the
     * web view does (follow the page to its end address, hand its text to the page bridge).
     */
    private void signInToWeibo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareSdk.getInstance().show(activity, ctx, 1);
        WebView web = find(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getWindow().getDecorView());
        ShadowWebView shadow = Shadows.shadowOf(web);
        HttpURLConnection page = (HttpURLConnection) new URL(shadow.getLastLoadedUrl()).openConnection();
        String body = new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        shadow.getWebViewClient().onPageFinished(web, page.getURL().toString());
        ((JsPageBridge) shadow.getJavascriptInterface("shareplus_obj")).onGotPage(body);
        ShadowLooper.idleMainLooper();
        assertTrue(ShareSdk.getInstance().isAdReady(1));
    }

    @Test public void statisticsReachTheServerAndAreDroppedOnceAccepted() throws Exception {
        // a host started with debug-enable (as another test class may have done in this sandbox) turns them off
        StatReporter.setDisabled(false);
        final int before = server.getShareStore().getStats().size();
        StatReporter.countStartup(ctx, true);
        StatReporter.sendStatistics(ctx);
        await(new Callable<Boolean>() { public Boolean call() {
            return ctx.getSharedPreferences("qualeren_stat", Context.MODE_PRIVATE).getString("events", "").isEmpty(); } });
        assertTrue(server.getShareStore().getStats().get(before).get("events").contains("\tstartup\t"));
    }

    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
