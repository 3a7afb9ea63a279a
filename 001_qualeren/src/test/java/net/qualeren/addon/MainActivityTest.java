/*
 * Drives MainActivity under Robolectric. Clicking btnDialog opens an AlertDialog: its positive
 * button finishes the activity with RESULT_OK, and its negative button only closes the dialog.
 * Clicking button1 starts SecondActivity, which must then build and show its content.
 */
package net.qualeren.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    /**
     * Takes the most recent AlertDialog Robolectric recorded. The helper fails unless that dialog
     * is showing, so a click that opens nothing is caught here.
     */
    private AlertDialog openExitDialog(MainActivity activity) {
        activity.findViewById(R.id.btnDialog).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test public void confirmingExitFinishesWithAResultForTheHost() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = openExitDialog(activity);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted to the main looper so the dialog's dismissal and the finish settle
        // before the assertions.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test public void cancellingExitKeepsTheScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = openExitDialog(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test public void secondButtonOpensSecondActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.button1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), started.getComponent().getClassName());
        // Builds the recorded intent into a real SecondActivity through create, start and resume,
        // then requires its content view to be shown.
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, started).setup().get();
        assertTrue(second.getWindow().getDecorView().findViewById(android.R.id.content).isShown());
    }
}
