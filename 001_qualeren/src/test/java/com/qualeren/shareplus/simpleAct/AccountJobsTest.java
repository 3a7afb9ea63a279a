/*
 * Drives the account screens against StubServer and checks two sides: the server's records through
 * its AccountStore, and the client's state in AppCore, KeyValueStore and RecordManager. setUp
 * marks external storage as mounted, sets the device id and starts the server before each test.
 * Server replies arrive off the main thread, so await polls a condition while draining the main
 * looper. Success is read from a finishing screen and its result code, and refusals from the
 * latest alert's message once the screen's locked flag clears. Tests that need the host session
 * call startHost first.
 */
package com.qualeren.shareplus.simpleAct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.Callable;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.Dispatcher;
import net.qualeren.addon.GameActivity;
import net.qualeren.addon.PluginFactory;
import net.qualeren.addon.R;
import net.qualeren.stubserver.AccountStore;
import net.qualeren.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import qualeren.addon.account.RecordManager;
import qualeren.addon.cache.AppCore;
import qualeren.addon.sync.KeyValueStore;

/**
 * The account jobs run end to end through their screens and the account server stand-in: sign
 * in, one-key register, change the password, bind an e-mail address, mail a reset link; and the
 * quality choice of the settings screen.
 */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {
    private AccountStore accounts;

    @Before public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the device's id (unset on the emulated device) goes with every sign-in
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f00d5a11ce0de");
        // The account store is kept so tests can check passwords, e-mail bindings and reset mails
        // as the server holds them.
        accounts = StubServer.start().getAccountStore();
    }

    /**
     * Polls for up to 10 seconds. Each round first drains the main looper, so callbacks the
     * background work has posted can run, then checks done, then sleeps 10 ms. Past the deadline
     * it fails with "timed out" instead of hanging.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (done.call()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The host's start, as Launch does it: the game screen, the add-on's package context and
     * Dispatcher.initialize on channel 0 (this starts the session and the recorder settings).
     */
    private static void startHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        Bundle p = new Bundle();
        p.putInt("gameid", 1);
        p.putInt("channel", 0);
        p.putString("game-activity", GameActivity.class.getName());
        // The Bundle carries gameid 1, channel 0 and the game activity's class name. The package
        // context is built by PluginFactory from the application's own package name and resources.
        new Dispatcher().initialize(game, new PluginFactory().createPackageContext(app, app.getPackageName(), app.getResources()), p);
        // the start signs the device in; wait until that has ended either way
        long end = System.currentTimeMillis() + 10000;
        // Unlike await, this loop never fails: after 10 seconds the test goes on even if AppCore
        // is not ready, and its own assertions then show the problem.
        while (!AppCore.getInstance().isReady() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static String alertText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Reads the txt_msg text of the most recent alert dialog. It returns null when no alert
        // was shown, so assertEquals reports a mismatch rather than a NullPointerException.
        return dialog == null ? null : ((TextView) dialog.getWindow().findViewById(R.id.txt_msg)).getText().toString();
    }

    private static void awaitFinish(final Activity activity) throws Exception {
        // Finishing the screen is the success signal used by signIn and by the e-mail binding
        // test.
        await(new Callable<Boolean>() { public Boolean call() { return activity.isFinishing(); } });
    }

    /** Signs in on the login screen; returns the result it gives its caller. */
    private int signIn(String bid, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.bidInput.setText(bid);
        login.pswInput.setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // A refused sign-in leaves the screen open, so this wait ends in "timed out". Callers that
        // expect a refusal build the screen themselves instead.
        awaitFinish(login);
        return shadowOf(login).getResultCode();
    }

    @Test public void signInKeepsTheAccountAndRefusesAnotherPassword() throws Exception {
        // The test expects result code 8192 for signing in with the account's password. Afterwards
        // both AppCore and KeyValueStore key "b" must hold the bid.
        assertEquals(8192, signIn("acctLogin1", "secret1"));
        assertTrue(AppCore.getInstance().isLoggedIn());
        assertEquals("acctLogin1", AppCore.getInstance().getBid());
        assertEquals("acctLogin1", new KeyValueStore().get("b"));

        final LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.bidInput.setText("acctLogin1");
        again.pswInput.setText("wrong12");
        again.findViewById(R.id.btn_login).performClick();
        // A refusal does not finish the screen, so the test waits for locked to clear. It then
        // expects the wrong-password message and the screen still open.
        await(new Callable<Boolean>() { public Boolean call() { return !again.locked; } });
        assertEquals(again.getString(R.string.login_faile_psw), alertText());
        assertFalse(again.isFinishing());
    }

    @Test public void oneKeyRegisterIssuesAPasswordThatSignsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_regist).performClick();
        awaitFinish(login);
        // The register link finishes the login screen with result code 8193. KeyValueStore then
        // holds the new bid under "b" and the issued password under "p", and the server must store
        // that same password.
        assertEquals(8193, shadowOf(login).getResultCode());
        String bid = AppCore.getInstance().getBid();
        String issued = new KeyValueStore().get("p");
        assertEquals(bid, new KeyValueStore().get("b"));
        assertNotNull(issued);
        assertTrue(accounts.hasPassword(bid, issued));
        // the issued password is the first one: signing in with it reports 8194
        assertEquals(8194, signIn(bid, issued));
    }

    @Test public void changingTheFirstPasswordStoresTheNewOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_regist).performClick();
        awaitFinish(login);
        String bid = AppCore.getInstance().getBid();

        // With isOriPsw true, the password screen hides the old-password field, so only the two
        // new-password fields are filled.
        Intent intent = new Intent().putExtra("isOriPsw", true);
        final PwdModifyActivity modify = Robolectric.buildActivity(PwdModifyActivity.class, intent).setup().get();
        assertEquals(View.GONE, modify.oldPswInput.getVisibility());
        modify.newPswInput1.setText("changed1");
        modify.newPswInput2.setText("changed1");
        modify.findViewById(R.id.btn_ok).performClick();
        await(new Callable<Boolean>() { public Boolean call() { return !modify.locked; } });

        assertEquals(modify.getString(R.string.psw_success), alertText());
        assertTrue(accounts.hasPassword(bid, "changed1"));
        // After the change the server holds "changed1", and the issued password under "p" must be
        // gone from KeyValueStore.
        assertNull(new KeyValueStore().get("p"));
    }

    @Test public void wrongOldPasswordIsRefused() throws Exception {
        // The sign-in result is not checked here; the test only needs the account to be signed in
        // before the password screen opens.
        signIn("acctLogin2", "secret2");
        final PwdModifyActivity modify = Robolectric.buildActivity(PwdModifyActivity.class).setup().get();
        modify.oldPswInput.setText("notmine");
        modify.newPswInput1.setText("changed2");
        modify.newPswInput2.setText("changed2");
        modify.findViewById(R.id.btn_ok).performClick();
        await(new Callable<Boolean>() { public Boolean call() { return !modify.locked; } });
        assertEquals(modify.getString(R.string.psw_alert_wrongold), alertText());
        // A refused change must leave the server's old password in place.
        assertTrue(accounts.hasPassword("acctLogin2", "secret2"));
    }

    @Test public void bindingAnEmailLetsTheResetMailGoOut() throws Exception {
        // Binding needs a signed-in account. On success the bind screen finishes and starts
        // PwdModifyActivity next, and the server records the address.
        signIn("acctMail3", "secret3");
        BandEmailActivity band = Robolectric.buildActivity(BandEmailActivity.class).setup().get();
        band.emailEditText.setText("acctMail3@mail.example");
        band.findViewById(R.id.btn_ok).performClick();
        awaitFinish(band);
        assertEquals("acctMail3@mail.example", accounts.getEmail("acctMail3"));
        assertEquals(PwdModifyActivity.class.getName(), shadowOf(band).getNextStartedActivity().getComponent().getClassName());

        final FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        find.emailInput.setText("acctMail3@mail.example");
        find.findViewById(R.id.btn_ok).performClick();
        // The reset request then counts as sent when find.success turns true. The success layout
        // is shown and the address appears in the server's reset mails.
        await(new Callable<Boolean>() { public Boolean call() { return find.success; } });
        assertEquals(View.VISIBLE, find.successLayout.getVisibility());
        assertTrue(accounts.getResetMails().contains("acctMail3@mail.example"));
    }

    @Test public void aResetForAnUnknownAddressIsRefused() throws Exception {
        final FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        // No account has this address, so the expected result is the no-email alert with success
        // left false.
        find.emailInput.setText("nobody@mail.example");
        find.findViewById(R.id.btn_ok).performClick();
        await(new Callable<Boolean>() { public Boolean call() { return !find.locked; } });
        assertEquals(find.getString(R.string.findpsw_alert_noemail), alertText());
        assertFalse(find.success);
    }

    @Test public void choosingLowQualityInSettingsSavesIt() throws Exception {
        // startHost runs first because it starts the session and the recorder settings that
        // RecordManager reads.
        startHost();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Choosing item_ld must save quality 1 and move the check mark: check_ld becomes visible
        // and check_hd becomes INVISIBLE, not GONE.
        setting.findViewById(R.id.item_ld).performClick();
        assertEquals(1, RecordManager.getInstance().getSavedQuality());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.check_ld).getVisibility());
        assertEquals(View.INVISIBLE, setting.findViewById(R.id.check_hd).getVisibility());
    }

    @Test public void registerOnTheAccountScreenShowsTheNewAccount() throws Exception {
        startHost();
        final AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.btn_reg).performClick();
        // After registering, the account screen swaps layout_btns (GONE) for layout_pwd (VISIBLE)
        // and shows AppCore's nickname in txt_name.
        await(new Callable<Boolean>() { public Boolean call() { return !account.locked; } });
        assertEquals(View.VISIBLE, account.findViewById(R.id.layout_pwd).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.layout_btns).getVisibility());
        // a new account still has the password it was issued: the screen asks to change it
        assertTrue(account.isOriginalPsw);
        assertEquals(AppCore.getInstance().getNickName(), ((TextView) account.findViewById(R.id.txt_name)).getText().toString());
    }
}
