package qualeren.addon.publish3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.qualeren.addon.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.publish2.PublishPaths;

/**
 * The publish task's packing step (its zipper), cancelled on the task's time-out and started again.
 */
@RunWith(AppTestRunner.class)
public class VideoUploaderTest {

    /** The cancelled run's outcome is not the new run's: the new one is heard once its own zip is done. */
    @Test public void aCancelledRunsOutcomeIsNotTheNextRunsOne() throws Exception {
        File base = new File(RuntimeEnvironment.getApplication().getFilesDir(), "publish");
        PublishPaths.configure(0, base + "/album", base + "/photo", base + "/zip", base + "/upload", true);
        base.mkdirs();
        File video = new File(base, "copy.mp4");
        final List<Object> payloads = new ArrayList<>();
        VideoUploader zipper = new VideoUploader();
        zipper.add(new EventListener() {
            @Override public void onEvent(Event event) { payloads.add(event.getPayload()); }
        });
        write(video);
        zipper.startUpload(video.getPath(), null);
        zipper.uploadThread.join(); // its success now waits in the main queue
        zipper.ensureRemovals();
        write(video);
        zipper.startUpload(video.getPath(), null);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(2), payloads);
        zipper.uploadThread.join();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(2, 1), payloads);
        assertTrue(new File(PublishPaths.getZipDir(), "upload.zip").isFile());
    }

    private static void write(File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) { out.write("placeholder recording\n".getBytes("UTF-8")); }
    }
}
