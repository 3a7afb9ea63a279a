/*
 * Keeps a singleton mode starting at 1 and broadcasts a ModeAction event through the
 * getBucket8(false) dispatcher whenever the mode changes.
 */
package qualeren.addon.mode;

import qualeren.addon.events.EventDispatcher;
import qualeren.addon.support.BucketGroupThree;

public class ModeManager {
    private static ModeManager instance;
    private int mode = 1;

    public static ModeManager getInstance() {
        if (instance == null) {
            instance = new ModeManager();
        }
        return instance;
    }

    public static final void setMode(int m) {
        // Values outside 0 to 2 and repeats of the current mode are ignored silently.
        // getInstance() runs inside the condition before the assignment, so instance is non-null
        // when it is written.
        if (m >= 0 && m <= 2 && getInstance().mode != m) {
            instance.mode = m;
            EventDispatcher eventDispatcher = BucketGroupThree.getInstance().getBucket8(false);
            if (eventDispatcher != null) {
                eventDispatcher.dispatch(new ModeAction(eventDispatcher, Integer.valueOf(m)));
            }
        }
    }

    public static final int getMode() {
        return getInstance().mode;
    }
}
