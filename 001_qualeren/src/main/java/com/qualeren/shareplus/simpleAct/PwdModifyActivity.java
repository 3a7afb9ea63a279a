/*
 * Lets the user change the account password, or set a new one without the old one when the
 * "isOriPsw" flag is true. onCreate reads the flag from intent extras, then lets saved state
 * override it and the typed text before super.onCreate runs, and afterwards registers listeners
 * and refills the fields. changePassword hides the keyboard, shows a loading message and starts
 * the change through AppCore; success and error callbacks are added to AppCore in
 * registerListeners and removed in onDestroy.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualeren.addon.callback2.ResetIntEvent;
import qualeren.addon.callback2.ResetVoidEvent;
import qualeren.addon.cache.AppCore;

import com.qualeren.shareplus.baseAct.NetworkActivity;

public class PwdModifyActivity extends NetworkActivity {
  EditText oldPswInput, newPswInput1, newPswInput2;
  /**
   * Start empty so fillViews has text to set on a first launch; onCreate replaces them with saved
   * values on recreation.
   */
  private String oldPsw = "", newPsw1 = "", newPsw2 = "";
  boolean oriPsw = false;
  
  private TextView tipsText;
  private LinearLayout tipsLayout;
  private Button okButton;
  
  private ResetVoidEvent successCallback;
  private ResetIntEvent errorCallback;
  
  /**
   * Only starts the request; the outcome arrives through the callbacks added in registerListeners,
   * not as a return value.
   */
  final void changePassword(String oldPsw, String newPsw) {
    hideKeyboard();
    showLoading(R.string.psw_loading);

    AppCore.getInstance().modifyPassword(getApplicationContext(), oldPsw, newPsw);

  }
  
  private void unregisterListeners() {
    // Removes the same two objects added in registerListeners, so both must be created before
    // onDestroy runs.
    AppCore.getInstance().removeCallback(successCallback);
    AppCore.getInstance().removeCallback(errorCallback);
  }

  private void registerListeners() {
    titlebar.setOnClickBackListener(new PwdModifyBackClickListener(this));
    okButton.setOnClickListener(new PwdModifySubmitClickListener(this));
    tipsText.setOnClickListener(new PwdModifyForgetClickListener(this));
    
    successCallback = new PwdModifySuccessCallback(this);
    errorCallback = new PwdModifyErrorCallback(this);
    
    AppCore.getInstance().addCallback(successCallback);
    AppCore.getInstance().addCallback(errorCallback);
  }

  private void fillViews() {
    oldPswInput.setText(oldPsw);
    newPswInput1.setText(newPsw1);
    newPswInput2.setText(newPsw2);
    // With the flag set, the old-password field, the tips row and the default title are replaced,
    // leaving only the two new-password inputs.
    if (oriPsw) {
      oldPswInput.setVisibility(View.GONE);
      titlebar.setTitle(R.string.psw_title2);
      tipsLayout.setVisibility(LinearLayout.GONE);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.act_modifypsw;
  }

  @Override
  protected void bindViews(){
    super.bindViews();
    oldPswInput = (EditText) contentView.findViewById(R.id.edittext_oldpsw);
    newPswInput1 = (EditText) contentView.findViewById(R.id.edittext_newpsw1);
    newPswInput2 = (EditText) contentView.findViewById(R.id.edittext_newpsw2);
    okButton = (Button) contentView.findViewById(R.id.btn_ok);
    tipsText = (TextView) contentView.findViewById(R.id.txt_tips2);
    tipsLayout  = (LinearLayout)contentView.findViewById(R.id.layout_tips);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    if(getIntent() != null  ){
      Bundle args = getIntent().getExtras(); 
      if(args != null ){
        oriPsw = args.getBoolean("isOriPsw", false);
      }
    }
    
    // Read after the intent extras, so a saved isOriPsw value takes precedence over the launch
    // extra.
    if (savedInstanceState != null) {
      oldPsw = savedInstanceState.getString("oldString");
      newPsw1 = savedInstanceState.getString("new1String");
      newPsw2 = savedInstanceState.getString("new2String");
      oriPsw = savedInstanceState.getBoolean("isOriPsw");
    }
    
    // Fields are set before this call and listeners wired after it, since fillViews and
    // registerListeners both use the bound views.
    super.onCreate(savedInstanceState);
    registerListeners();
    fillViews();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterListeners();
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The current text of all three inputs is saved, including the old-password field while it is
    // hidden.
    outState.putString("oldString", oldPswInput.getText().toString());
    outState.putString("new1String", newPswInput1.getText().toString());
    outState.putString("new2String", newPswInput2.getText().toString());
    outState.putBoolean("isOriPsw",oriPsw);
  }
}
