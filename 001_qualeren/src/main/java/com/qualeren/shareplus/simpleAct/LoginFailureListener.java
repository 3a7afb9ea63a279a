/*
 * Int callback that passes each result code unchanged to LoginActivity.onLoginError and adds no
 * handling of its own.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.IntCallbackB;

class LoginFailureListener extends IntCallbackB
{
final LoginActivity activity;

LoginFailureListener(LoginActivity paramLoginActivity)
{
  this.activity = paramLoginActivity;
}

public void onResult(int paramInt)
{
  this.activity.onLoginError(paramInt);
}
}
