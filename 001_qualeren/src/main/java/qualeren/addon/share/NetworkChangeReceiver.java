/*
 * Keeps the shared ShareService state in step with connectivity broadcasts. When a connection is
 * found, it either clears the network pause and resumes any queued tasks, or, if pauseOnConnect is
 * set, marks the service as paused by the network and pauses every task. When no connection is
 * found, it hands control to the service's onNetworkLost.
 */
package qualeren.addon.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import qualeren.addon.base.ContextHolder;
import qualeren.addon.util.NetworkUtil;

class NetworkChangeReceiver extends BroadcastReceiver {
    final ShareService service;

    NetworkChangeReceiver(ShareService shareService) {
        this.service = shareService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            Context appContext = ContextHolder.getPrimary().getContext();
            // The primary holder's context is preferred, and the secondary one is used only when
            // the primary context is null.
            if (NetworkUtil.isConnected(appContext == null ? ContextHolder.getSecondary().getContext() : appContext)) {
                if (!this.service.pauseOnConnect) {
                    this.service.pausedByNetwork = false;
                    if (this.service.pendingTasks.size() > 0) {
                        this.service.resumePendingTasks();
                        return;
                    }
                    return;
                }
                this.service.pausedByNetwork = true;
                this.service.pauseAllTasks();
                return;
            }
            this.service.onNetworkLost();
        }
    }
}
