/*
 * Receives polling events for a PublishManager's upload. Progress is stored on the owner and sent
 * again as a CallbackResponse on bucket 8 of the primary or secondary bucket group, picked by the
 * owner's mode. Errors and results go straight to the owner's onTaskError and onTaskSuccess.
 */
package qualeren.addon.publish;

import qualeren.addon.events.EventDispatcher;
import qualeren.addon.poll.PollListener;
import qualeren.addon.poll.ProgressListener;
import qualeren.addon.poll.ProgressListener2;
import qualeren.addon.poll.ResultListener;
import qualeren.addon.support.BucketGroupTwo;

class UploadCallback implements PollListener, ProgressListener, ResultListener {
    final PublishManager owner;

    UploadCallback(PublishManager owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int progress, int concurrency) {
        // Progress that arrives with no current task is thrown away, neither stored nor
        // dispatched.
        if (owner.currentTask != null) {
            owner.progress = progress;
            owner.concurrency = concurrency;
            // Mode 0 picks the primary group and any other mode the secondary; a null bucket means
            // nothing is dispatched.
            final EventDispatcher callbackBucket =
                    (owner.mode == 0) ? BucketGroupTwo.getPrimaryInstance().getBucket8(false) :
                            BucketGroupTwo.getSecondaryInstance().getBucket8(false);
            if (callbackBucket != null) {
                callbackBucket.dispatch(new CallbackResponse(this, callbackBucket, new UploadInfo(owner, owner.currentTask, progress, concurrency, null)));
            }
        }
    }

    @Override
    public void onUpdate(int progress, int concurrency, String message) {
        owner.onTaskError(progress, concurrency, message);
    }

    @Override
    public void onResult(ProgressListener2 payload) {
        owner.onTaskSuccess(payload);
    }
}
