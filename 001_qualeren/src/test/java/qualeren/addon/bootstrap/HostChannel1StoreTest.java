/*
 * Brings the add-on up on channel 1 in the host's order (initialize with a channel-1 bundle, code
 * 69 with a recorder, foreground on, a main-looper idle) and then reads which screen code 67 asks
 * for. The init bundle and the function-code intent come from HostCallsTest's static helpers, so
 * both classes build their calls the same way. Everything runs inside the one test method, because
 * this class has a single test and no shared setup.
 */
package qualeren.addon.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import java.io.File;
import net.qualeren.addon.AppTestRunner;
import net.qualeren.addon.Dispatcher;
import net.qualeren.addon.GameActivity;
import net.qualeren.addon.PluginFactory;
import net.qualeren.sdk.HostRecorder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Channel 1 (the platform's): the store that code 67 opens is the platform list. SdkHost's init runs
 * once per process, so this class runs in a sandbox of its own (another graphics mode than
 * HostCallsTest's).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostChannel1StoreTest {

    @Test public void onChannel1Code67OpensThePlatformList() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Final because the recorder's lambda below hands each intent the recorder sends back into
        // this dispatcher, with no callback.
        final Dispatcher d = new Dispatcher();
        d.initialize(game, new PluginFactory().createPackageContext(app, app.getPackageName(), app.getResources()),
            HostCallsTest.initBundle(1));
        HostRecorder recorder = new HostRecorder(new File(app.getExternalFilesDir(null), "rec"),
            new File(app.getExternalFilesDir(null), "shots"), i -> d.invoke(app, i, null));
        d.invoke(app, HostCallsTest.code(69), recorder);
        SdkHost.setForeground(true);
        // Runs the work that init and code 69 posted to the main looper before the channel is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, SdkHost.getChannel());

        d.invoke(app, HostCallsTest.code(67), null);
        ShadowLooper.idleMainLooper();
        // The screen the store resolves to travels as the target-class extra on the intent the
        // add-on started, popped here from the shadow application's queue.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.qualeren.shareplus.simpleAct.qqgame.VideoListAct",
            started.getStringExtra("__target_activity_class__"));
    }
}
