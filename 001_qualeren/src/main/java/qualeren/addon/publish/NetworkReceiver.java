/*
 * Reacts to connectivity broadcasts for one PublishManager: it pauses the queue when the network
 * drops and restarts or resumes it when the network returns.
 */
package qualeren.addon.publish;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import qualeren.addon.account.RecordController;
import qualeren.addon.util.NetworkUtil;

class NetworkReceiver extends BroadcastReceiver {
    final PublishManager owner;

    NetworkReceiver(final PublishManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // The main controller's context is used for the connectivity check, with the aux
        // controller's context as the fallback.
        Context contextPrimary = RecordController.getMainInstance().getContext();

        if (contextPrimary == null) {
            contextPrimary = RecordController.getAuxInstance().getContext();
        }

        if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            boolean isConnected = NetworkUtil.isConnected(contextPrimary);
            if (isConnected) {
                // With no run active, the queue restarts from the head. During a run, resume
                // continues a paused run, and resumeOnConnect makes finishTask start another pass.
                if (!owner.running) {
                    owner.resumeOnConnect = false;
                    if (owner.tasks.size() > 0) {
                        owner.start2();
                    }
                } else {
                    owner.resumeOnConnect = true;
                    owner.resume();
                }

            } else {
                PublishManager.pauseFromReceiver(owner, 8194);
            }
        }
    }
}
