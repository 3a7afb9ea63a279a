/*
 * Removes the host's current hint image from rootRight and nulls the shared wealIconImage slot; it
 * does nothing when no hint is shown.
 */
package qualeren.addon.floating;

class HideLeadingImageTask implements Runnable {
    final SuspendView2 host;

    HideLeadingImageTask(SuspendView2 suspendView2) {
        this.host = suspendView2;
    }

    @Override
    public void run() {
        if (this.host.wealIconImage != null) {
            this.host.rootRight.removeView(this.host.wealIconImage);
            this.host.wealIconImage = null;
        }
    }
}
