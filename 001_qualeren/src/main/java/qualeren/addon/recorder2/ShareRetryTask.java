/*
 * Timeout job posted 20 seconds after a share request starts; if that path is still pending, it
 * ends the attempt with code 513.
 */
package qualeren.addon.recorder2;

class ShareRetryTask implements Runnable {
    final ShareUrlFetcher owner;

    ShareRetryTask(ShareUrlFetcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (ShareUrlFetcher.pendingShares.contains(this.owner.currentUrl)) {
            this.owner.finish(513);
        }

    }
}
