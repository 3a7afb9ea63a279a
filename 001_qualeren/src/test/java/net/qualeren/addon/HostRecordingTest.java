package net.qualeren.addon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.qualeren.sdk.HostRecorder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import qualeren.addon.core.ActionListenerRegistry;
import qualeren.addon.media.MediaController;
import qualeren.addon.mediaplus.MediaPlusNotifier;

/**
 * Recording is the host's: the add-on sends its recorder (registered as code 69 does) the action Bundles
 * and follows the events it sends back (as code 68 hands them on).
 */
@RunWith(AppTestRunner.class)
public class HostRecordingTest {

    @Test public void actionsReachTheHostRecorderAndItsEventsDriveTheRecordingState() {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        HostRecorder recorder = new HostRecorder(new File(dir, "rec"), new File(dir, "shots"),
            i -> MediaPlusNotifier.getInstance().handleNotification(i.getExtras()));
        ActionListenerRegistry.getInstance().register(recorder);
        ShadowLooper.idleMainLooper();
        // attaching asks the host to guess the quality
        assertEquals(81, recorder.getActions().get(0).getInt("mediaplus_action"));

        MediaController media = MediaController.getInstance();
        final List<String> saved = new ArrayList<>();
        media.setErrorListener((url, duration, size) -> saved.add(url));
        assertEquals(0, media.startPlayback());
        ShadowLooper.idleMainLooper();
        assertTrue(media.isPrepared());
        media.pausePlayback();
        ShadowLooper.idleMainLooper();
        assertTrue(media.isPaused());
        media.resumePlayback();
        ShadowLooper.idleMainLooper();
        assertFalse(media.isPaused());
        media.stopPlayback();
        ShadowLooper.idleMainLooper();
        assertFalse(media.isPrepared());

        List<Integer> sent = new ArrayList<>();
        for (Bundle b : recorder.getActions())
            sent.add(b.containsKey("recorder_action") ? b.getInt("recorder_action") : b.getInt("mediaplus_action"));
        assertEquals(List.of(81, 68, 71, 73, 74, 72), sent);
        assertEquals(1, saved.size());
        assertTrue(new File(saved.get(0), "info.xml").isFile());
    }
}
