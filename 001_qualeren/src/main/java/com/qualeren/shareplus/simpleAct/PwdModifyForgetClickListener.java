/*
 * Click handler that launches FindPwdActivity by class name from PwdModifyActivity through
 * ActivityLauncher; the current activity is not finished.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.launch.ActivityLauncher;

class PwdModifyForgetClickListener implements android.view.View.OnClickListener
{
final PwdModifyActivity activity;

PwdModifyForgetClickListener(PwdModifyActivity paramPwdModifyActivity)
{
  this.activity = paramPwdModifyActivity;
}

public void onClick(View paramView)
{
  ActivityLauncher.launchActivity(this.activity, FindPwdActivity.class.getName());
}
}
