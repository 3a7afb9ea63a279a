/*
 * Checks that KeyValueStore and AppDirs follow the external storage state set through
 * ShadowEnvironment: when mounted, a value put by one store instance is read by a fresh one and
 * the folders sit under shareplus on external storage; when removed, the folders are null and the
 * put leaves nothing to read.
 */
package qualeren.addon.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import net.qualeren.addon.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import qualeren.addon.support.AppDirs;

@RunWith(AppTestRunner.class)
public class KeyValueStoreTest {

    @Test
    public void welfareBaselineOutlivesTheStoreOnExternalStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = RuntimeEnvironment.getApplication();

        // A new instance for each call shows the value is kept on storage, not in an object's
        // field.
        new KeyValueStore().put("w", "150");

        assertEquals("150", new KeyValueStore().get("w"));
        assertNull(new KeyValueStore().get("b"));
        File shared = new File(Environment.getExternalStorageDirectory(), "shareplus");
        assertEquals(new File(shared, "common"), AppDirs.getCommonDir());
        assertEquals(new File(shared, context.getPackageName()), AppDirs.getAppDir(context));
    }

    @Test
    public void withoutExternalStorageThereAreNoFoldersAndNothingIsKept() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Context context = RuntimeEnvironment.getApplication();

        new KeyValueStore().put("w", "150");

        assertNull(new KeyValueStore().get("w"));
        assertNull(AppDirs.getAppDir(context));
        assertNull(AppDirs.getExternalRoot(context));
    }
}
