/*
 * Finish callback that closes the editing activity when the task reports completion. The string
 * argument is ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.task.FinishCallback;

class FinishListener extends FinishCallback {
    final EditeActivity2 activity;

    FinishListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String ws) {
        activity.finish();
    }
}
