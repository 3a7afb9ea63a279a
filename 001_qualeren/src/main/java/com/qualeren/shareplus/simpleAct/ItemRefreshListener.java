/*
 * Refresh events for the activity's own draft directory cancel its pending work. Events for any
 * other namespace are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.task.ItemRefreshCallback;

class ItemRefreshListener extends ItemRefreshCallback {
    final EditeActivity2 activity;

    ItemRefreshListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemRefresh(String ns, final int oid) {
        if (ns.equals(activity.draftDir)) {
            activity.cancelPending();
        }
    }
}
