/*
 * Handles the user-info reply for the points dialog. A good reply fills in the point total,
 * yesterday's income with a plus sign, and the hint, while a failed one asks the dialog's loader
 * for the user URL again.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonObject;
import qualeren.addon.json.JsonException;

class PointQueryCallback extends Callback {
    final WealDialog owner;

    PointQueryCallback(WealDialog wealDialog) {
        this.owner = wealDialog;
    }

    @Override
    public void onEvent(AbstractCallback abstractCallback) {
        boolean success = true;
        // Data values other than 1 and 0 leave success true, so nothing is shown and nothing is
        // retried.
        if (((Integer) abstractCallback.getData()).intValue() == 1) {
            try {
                JsonObject jsonDoc = new JsonObject(this.owner.dataLoader.getResponse());
                int code = jsonDoc.getInt("code");
                JsonObject user = jsonDoc.getObject("user");
                // A nonzero code, a missing user object or any JSON parse error counts as failure.
                if (code != 0 || user == null) {
                    success = false;
                } else {
                    String point = user.getString("point");
                    this.owner.hotView.setText(point);
                    this.owner.yesterdayGetView.setText(new StringBuffer().append("+").append(user.getString("lastdayIncome")).toString());
                    this.owner.updateHintText(point);
                }
            } catch (JsonException e) {
                success = false;
            }
        } else if (((Integer) abstractCallback.getData()).intValue() == 0) {
            success = false;
        }
        // On failure the query is repeated, at most three times
        if (!success) {
            WealDialog wealDialog = this.owner;
            // The counter is read before the increment and never reset here: reads of 0, 1 and 2
            // retry, and from 3 on it only grows.
            int tries = wealDialog.retryCount;
            wealDialog.retryCount = tries + 1;
            if (tries < 3) {
                this.owner.dataLoader.request(this.owner.buildUserUrl());
            }
        }
    }
}
