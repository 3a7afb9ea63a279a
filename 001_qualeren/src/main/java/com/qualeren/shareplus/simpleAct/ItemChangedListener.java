/*
 * When a changed task item's namespace equals the activity's draft directory, upload resumes with
 * the stored pendingWifi flag. Items from other namespaces are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.task.ItemChangeCallback;

class ItemChangedListener extends ItemChangeCallback {
    final EditeActivity2 activity;

    ItemChangedListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChanged(String ns, final int oid) {
        if (ns.equals(activity.draftDir)) {
            activity.resumeUpload(activity.pendingWifi);
        }
    }
}
