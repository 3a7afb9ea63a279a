package com.qualeren.shareplus.simpleAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.qualeren.shareplus.simpleAct.qqgame.QSettingActivity;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.Dispatcher;
import net.qualeren.addon.GameActivity;
import net.qualeren.addon.PluginFactory;
import net.qualeren.addon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import qualeren.addon.cache.AppCore;


/**
 * Each account and settings screen starts with the extras its callers pass and shows its views.
 */
@RunWith(AppTestRunner.class)
public class AccountScreensTest {

    private static Object[][] screens() {
        return new Object[][] {
            // screen, extras, a view it shows, a view it hides for these extras
            { AccountActivity.class, new Intent(), R.id.txt_name, 0 },
            { RegistActivity.class, new Intent().putExtra("dir", "/sdcard/v1").putExtra("type", 0), R.id.txt_name, 0 },
            { AccountCenterActivity.class, new Intent().putExtra("startUrl", "http://m.videoshare.example/mobile/sdk/index_appId-1.html"), R.id.gamer_club_layout, 0 },
            { GamerClubActivity.class, new Intent(), R.id.account_center_layout, 0 },
            { LoginActivity.class, new Intent().putExtra("msg", R.string.login_faile).putExtra("stringBid", "acctShown9"), R.id.txt_msg, 0 },
            { FindPwdActivity.class, new Intent(), R.id.layout_input, R.id.layout_succ },
            { PwdModifyActivity.class, new Intent().putExtra("isOriPsw", true), R.id.edittext_newpsw1, R.id.edittext_oldpsw },
            { BandEmailActivity.class, new Intent().putExtra("isOriPsw", false), R.id.edittext, 0 },
            { SettingActivity.class, new Intent(), R.id.item_hd, 0 },
            { QSettingActivity.class, new Intent(), R.id.txt_savedir, 0 },
        };
    }

    /**
     * The host's start, as Launch does it: the game screen, the add-on's package context and
     * Dispatcher.initialize on channel 0 (this starts the session and the recorder settings).
     */
    static void startHost() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d5a11ce0de");
        Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Bundle p = new Bundle();
        p.putInt("gameid", 1);
        p.putInt("channel", 0);
        p.putString("game-activity", GameActivity.class.getName());
        new Dispatcher().initialize(game, new PluginFactory().createPackageContext(app, app.getPackageName(), app.getResources()), p);
        // the start signs the device in; wait until that has ended either way
        long end = System.currentTimeMillis() + 10000;
        do {
            ShadowLooper.idleMainLooper();
        } while (!AppCore.getInstance().isReady() && System.currentTimeMillis() < end && pause());
    }

    private static boolean pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    @Test public void eachScreenShowsItsViews() {
        startHost();
        for (Object[] s : screens()) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0], (Intent) s[1]).setup().get();
            View shown = a.findViewById((Integer) s[2]);
            assertNotNull(s[0] + " lacks its view", shown);
            assertEquals(s[0] + "", View.VISIBLE, shown.getVisibility());
            if ((Integer) s[3] != 0) {
                assertEquals(s[0] + "", View.GONE, a.findViewById((Integer) s[3]).getVisibility());
            }
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("stringBid", "acctShown9")).setup().get();
        assertEquals("acctShown9", login.bidInput.getText().toString());
    }
}
