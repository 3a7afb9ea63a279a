/*
 * Keeps a lazily created singleton's alternate mode, starting at 0, and announces each change as
 * an AltModeAction sent through the getBucket7(false) dispatcher.
 */
package qualeren.addon.mode;

import qualeren.addon.events.EventDispatcher;
import qualeren.addon.support.BucketGroupThree;

public class AltModeManager extends EventDispatcher {
    private static AltModeManager instance;
    private int altMode = 0;

    public static AltModeManager ensureRemovals() {
        if (instance == null) {
            instance = new AltModeManager();
        }
        return instance;
    }

    public static void setAltMode(int m) {
        // Passing the current value again is a no-op and fires no event. Any other int is stored
        // without a range check, and it is kept even when no dispatcher is returned.
        if (m != ensureRemovals().altMode) {
            AltModeManager altModeManager = ensureRemovals();
            altModeManager.altMode = m;
            EventDispatcher dispatcher = BucketGroupThree.getInstance().getBucket7(false);
            if (dispatcher != null) {
                dispatcher.dispatch(new AltModeAction(dispatcher, Integer.valueOf(m)));
            }
        }
    }
}
