package com.qualeren.shareplus.simpleAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.R;
import net.qualeren.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import qualeren.addon.account.RecordController;
import qualeren.addon.media3.CacheItem;
import qualeren.addon.support.AppDirs;

/**
 * The share screens start with the extras their callers pass and show their views; the web page
 * screen loads its page from the server stand-in.
 */
@RunWith(AppTestRunner.class)
public class ShareScreensTest {

    /** The host's start: the add-on's SDK front with the share targets all on. */
    private static void hostStart(Context ctx) {
        android.os.Bundle init = new android.os.Bundle();
        init.putInt("gameid", 5000);
        init.putInt("channel", 0);
        init.putInt("SNS", 0x3f);
        qualeren.addon.bootstrap.SdkHost.init(ctx, ctx, init);
    }

    @Test public void eachScreenShowsItsViews() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StubServer server = StubServer.start();
        Context ctx = RuntimeEnvironment.getApplication();
        hostStart(ctx);
        File video = new File(ctx.getCacheDir(), "rec.mp4");
        new FileOutputStream(video).close();
        String dir = AppDirs.getVideoDir(ctx).getPath() + "/r1";
        CacheItem.create(dir, 1, video.getPath(), null);
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        Object[][] screens = {
            // screen, extras, a view it shows
            { ShareActivity.class, new Intent().putExtra("dir", dir), R.id.edittext },
            { SharePhotoActivity.class, new Intent().putExtra("dir", video.getPath()).putExtra("title", "截图").putExtra("intro", "好玩"), R.id.scrollview },
            { WebVideoActivity.class, new Intent().putExtra("startUrl", "http://m.privetix.com/mobile/sdk/index_appId-5000.html"), R.id.layout_webview },
        };
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0], (Intent) s[1]).setup().get();
            View shown = a.findViewById((Integer) s[2]);
            assertNotNull(s[0] + " lacks its view", shown);
            assertEquals(s[0] + "", View.VISIBLE, shown.getVisibility());
        }
    }

    @Test public void webPageComesFromTheServer() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StubServer server = StubServer.start();
        hostStart(RuntimeEnvironment.getApplication());
        WebVideoActivity a = Robolectric.buildActivity(WebVideoActivity.class,
                new Intent().putExtra("startUrl", "http://m.privetix.com/mobile/sdk/index_appId-5000.html")).setup().get();
        String url = Shadows.shadowOf((WebView) ((ViewGroup) a.findViewById(R.id.layout_webview)).getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.getBase() + "/mobile/sdk/index_appId-5000.html"));
        try (InputStream in = new URL(url).openStream(); Scanner sc = new Scanner(in, "UTF-8")) {
            assertTrue(sc.useDelimiter("\\A").next().startsWith("<html>"));
        }
    }
}
