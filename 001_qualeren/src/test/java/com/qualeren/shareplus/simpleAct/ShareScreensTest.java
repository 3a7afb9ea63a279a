/*
 * Starts the add-on as a host would, then opens WebVideoActivity on a start URL and checks that
 * the page really came from the local StubServer. The order matters: the external storage is
 * mounted and the device id is stored before hostStart, and the server is started before both the
 * start and the screen, so its base is known when the screen loads. The test then reads the URL
 * the WebView was asked to load, checks that it begins with the server's base plus the start URL's
 * path, and fetches it to check that an HTML body comes back.
 */
package com.qualeren.shareplus.simpleAct;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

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


/**
 * The web page screen loads its page from the server stand-in.
 */
@RunWith(AppTestRunner.class)
public class ShareScreensTest {

    /** The host's start: the add-on's SDK front with the share targets all on. */
    private static void hostStart(Context ctx) {
        // These values are passed to SdkHost.init unchanged; the numbers are only those the host
        // gives and are not checked elsewhere in this test.
        android.os.Bundle init = new android.os.Bundle();
        init.putInt("gameid", 5000);
        init.putInt("channel", 0);
        init.putInt("SNS", 0x3f);
        qualeren.addon.bootstrap.SdkHost.init(ctx, ctx, init);
    }

    @Test public void webPageComesFromTheServer() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the device's id, which the sign-in the start makes keeps
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "7c2e9a41d05b38f6");
        StubServer server = StubServer.start();
        hostStart(RuntimeEnvironment.getApplication());
        WebVideoActivity a = Robolectric.buildActivity(WebVideoActivity.class,
                new Intent().putExtra("startUrl", "http://m.privetix.com/mobile/sdk/index_appId-5000.html")).setup().get();
        // This assumes the WebView is the first child of layout_webview. The shadow returns the
        // last URL given to loadUrl without fetching it.
        String url = Shadows.shadowOf((WebView) ((ViewGroup) a.findViewById(R.id.layout_webview)).getChildAt(0)).getLastLoadedUrl();
        // The URL is the assertion's message, so a failure shows it. startsWith lets a query
        // string after the path pass.
        assertTrue(url, url.startsWith(server.getBase() + "/mobile/sdk/index_appId-5000.html"));
        try (InputStream in = new URL(url).openStream(); Scanner sc = new Scanner(in, "UTF-8")) {
            // The delimiter "\\A" makes the Scanner return the whole stream as one token.
            assertTrue(sc.useDelimiter("\\A").next().startsWith("<html>"));
        }
    }
}
