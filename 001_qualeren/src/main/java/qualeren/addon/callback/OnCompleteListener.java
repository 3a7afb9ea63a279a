package qualeren.addon.callback;

import qualeren.addon.callback2.IntEventBase;

/**
 * Recorder listener for the recorded time in seconds through onInt.
 */
public abstract class OnCompleteListener extends IntEventBase {
}
