/*
 * Int callback whose onInt passes each value unchanged to LoginActivity.onLoginFailure.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.IntCallbackFinal;

class LoginProgressListener extends IntCallbackFinal
{
final LoginActivity activity;

LoginProgressListener(LoginActivity paramLoginActivity)
{
  this.activity = paramLoginActivity;
}

public void onInt(int paramInt)
{
  this.activity.onLoginFailure(paramInt);
}
}
