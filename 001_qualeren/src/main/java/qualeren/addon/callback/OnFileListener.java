package qualeren.addon.callback;

import qualeren.addon.text.StringTextEvent;

/**
 * Recorder listener for a saved file's path through onStringText.
 */
public abstract class OnFileListener extends StringTextEvent {
}
