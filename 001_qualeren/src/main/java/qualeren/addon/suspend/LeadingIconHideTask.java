/*
 * Removes the window's leading hint from its container and clears the field; it does nothing if no
 * hint is shown.
 */
package qualeren.addon.suspend;

class LeadingIconHideTask implements Runnable {
    final SuspendWindow owner;

    LeadingIconHideTask(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void run() {
        if (owner.leadingIcon != null) {
            owner.container.removeView(owner.leadingIcon);
            owner.leadingIcon = null;
        }
    }

}
