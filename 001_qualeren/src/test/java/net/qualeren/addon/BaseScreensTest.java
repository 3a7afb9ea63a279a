/*
 * Tests NetworkActivity through ResetScreen, a subclass that supplies the act_findpsw layout and
 * overrides bindViews. After the base's bindViews, the override copies the base's contentView and
 * titlebar fields and finds the email field. The first test checks that the layout became the
 * first child of android.R.id.content and that the titlebar field is the view with id titlebar.
 * The second sets failedMsg and calls showAlert(2), then checks that the shown dialog's txt_msg
 * holds that string.
 */
package net.qualeren.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualeren.shareplus.baseAct.NetworkActivity;
import com.qualeren.shareplus.kit.baselib2.ui.Titlebar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The screens' base: a NetworkActivity screen built from its layout, and the alert a screen
 * without its own createDialog shows.
 */
@RunWith(AppTestRunner.class)
public class BaseScreensTest {

    /** A screen like FindPwdActivity: its layout, its bindViews, a failure reported by id 2. */
    public static class ResetScreen extends NetworkActivity {
        /**
         * Copies of the base's fields, taken inside bindViews, so the test sees what the base had
         * set by then.
         */
        View boundContent;
        Titlebar boundTitlebar;
        EditText emailInput;

        @Override protected int getLayoutId() { return R.layout.act_findpsw; }

        @Override protected void bindViews() {
            // The base runs first, so contentView and titlebar already hold the views read below.
            super.bindViews();
            boundContent = contentView;
            boundTitlebar = titlebar;
            emailInput = (EditText) contentView.findViewById(R.id.edittext_email);
        }

        /**
         * failedMsg must be set before showAlert(2), because the alert shows that string.
         */
        void reportFailure(int msg) {
            failedMsg = msg;
            showAlert(2);
        }
    }

    @Test public void networkActivityShowsItsLayoutAndBindsItsViews() {
        ResetScreen screen = Robolectric.buildActivity(ResetScreen.class).setup().get();
        ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
        // assertSame checks identity: the bound view must be the very view placed under
        // android.R.id.content.
        assertSame(screen.boundContent, content.getChildAt(0));
        assertNotNull(screen.emailInput);
        assertSame(screen.findViewById(R.id.titlebar), screen.boundTitlebar);
    }

    @Test public void alertTwoWithoutAHookShowsFailedMsg() {
        ResetScreen screen = Robolectric.buildActivity(ResetScreen.class).setup().get();
        screen.reportFailure(R.string.findpsw_faile);
        // The shadow keeps the most recently created AlertDialog, so this is the one reportFailure
        // opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The message is in the dialog's own layout under txt_msg.
        TextView msg = (TextView) dialog.getWindow().findViewById(R.id.txt_msg);
        assertEquals(screen.getString(R.string.findpsw_faile), msg.getText().toString());
    }
}
