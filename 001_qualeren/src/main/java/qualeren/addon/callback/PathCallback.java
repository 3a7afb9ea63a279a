package qualeren.addon.callback;

import qualeren.addon.text.StringTextEvent;

/**
 * Hears a path or text through onStringText.
 */
public abstract class PathCallback extends StringTextEvent {
}
