/*
 * Event callback that sets the visibility of the activity's welfareLayout. The layout becomes
 * visible only when the event data is true and AppCore reports a logged-in user, and is GONE in
 * every other case.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.AppCore;
import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;

class AccountVisibilityCallback extends Callback
{
final AccountActivity activity;

AccountVisibilityCallback(AccountActivity paramAccountActivity)
{
  this.activity = paramAccountActivity;
}

public void onEvent(AbstractCallback paramAbstractCallback)
{
  // The event payload is cast to Boolean, so it must carry a Boolean.
  if (((Boolean)paramAbstractCallback.getData()).booleanValue())
  {
    if (AppCore.getInstance().isLoggedIn())
      this.activity.welfareLayout.setVisibility(0);
    else
      this.activity.welfareLayout.setVisibility(View.GONE);
    return;
  }
  this.activity.welfareLayout.setVisibility(View.GONE);
}
}
