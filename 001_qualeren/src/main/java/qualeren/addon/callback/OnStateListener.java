package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Recorder listener for the recorder state through onInt.
 */
public abstract class OnStateListener extends IntEventBase {
}
