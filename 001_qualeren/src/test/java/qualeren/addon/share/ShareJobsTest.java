/*
 * Sends one startup statistic through StatReporter to the StubServer started before each test and
 * waits until it is accepted. StatReporter keeps pending events in the qualeren_stat shared
 * preferences under events; the test polls until that string is empty, then reads the server's
 * stat record at the index that was the count before, and looks for a tab-delimited startup field.
 */
package qualeren.addon.share;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.util.concurrent.Callable;

import net.qualeren.addon.AppTestRunner;
import net.qualeren.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import qualeren.addon.stat.StatReporter;

/**
 * The statistics reach the server stand-in. (The share and upload jobs themselves run from the host's
 * start in com.qualeren.shareplus.simpleAct.ShareFromStartTest.)
 */
@RunWith(AppTestRunner.class)
public class ShareJobsTest {
    private StubServer server;
    private Context ctx;

    @Before public void start() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StubServer.start();
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * Polls the condition, idling the main looper between checks so posted callbacks run, and
     * fails once 20 seconds have passed.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test public void statisticsReachTheServerAndAreDroppedOnceAccepted() throws Exception {
        // a host started with debug-enable (as another test class may have done in this sandbox) turns them off
        StatReporter.setDisabled(false);
        // Counting existing records first lets the assertion find this test's record even when
        // earlier tests in the sandbox sent statistics.
        final int before = server.getShareStore().getStats().size();
        StatReporter.countStartup(ctx, true);
        StatReporter.sendStatistics(ctx);
        await(new Callable<Boolean>() { public Boolean call() {
            return ctx.getSharedPreferences("qualeren_stat", Context.MODE_PRIVATE).getString("events", "").isEmpty(); } });
        assertTrue(server.getShareStore().getStats().get(before).get("events").contains("\tstartup\t"));
    }
}
