/*
 * Single-method callback that signals an event, with no arguments and no result.
 */
package qualeren.addon.floating;

public interface Notifier {
    void notifyEvent();
}
