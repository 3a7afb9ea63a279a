/*
 * Shows the account activity's welfare layout only when an event's Boolean payload is true and the
 * account manager reports a logged-in user. Every other case hides the layout with GONE.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.AccountManager;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

class AccountVisibilityObserver extends EventListener {
    final AccountActivity activity;

    AccountVisibilityObserver(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Event event) {
        // The payload is cast to Boolean and unboxed, so a null payload throws a
        // NullPointerException and a non-Boolean payload throws a ClassCastException.
        if ((Boolean) event.getPayload()) {
            if (AccountManager.getInstance().isLoggedIn()) {
                activity.welfareLayout.setVisibility(View.VISIBLE);
            } else {
                activity.welfareLayout.setVisibility(View.GONE);
            }
        } else {
            activity.welfareLayout.setVisibility(View.GONE);
        }
    }
}
