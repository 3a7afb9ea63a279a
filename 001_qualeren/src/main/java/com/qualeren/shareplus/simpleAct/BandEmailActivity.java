/*
 * Lets the user type an email address and bind it to the account through AppCore. On confirmation,
 * bindEmail hides the keyboard, shows a loading indicator and calls AppCore.bindEmail. Results
 * come back through two callbacks registered on AppCore in onCreate and removed in onDestroy.
 * Leaving the page reopens PwdModifyActivity with the isOriPsw flag received in the intent. The
 * typed text survives recreation through the "emailString" state key.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.qualeren.shareplus.baseAct.NetworkActivity;

import qualeren.addon.callback.IntCallback;
import qualeren.addon.callback.VoidCallback;
import qualeren.addon.cache.AppCore;
import qualeren.addon.launch.ActivityLauncher;

public class BandEmailActivity extends NetworkActivity {
	
	EditText emailEditText;  //邮箱地址
	private Button okButton;
	private Button cancelButton;
	
	private VoidCallback bindListener;
	private IntCallback bindResultListener;
	
	/**
	 * Starts empty; onCreate replaces it with the saved text when the activity is recreated, and
	 * showEmail copies it into the field.
	 */
	private String email = "";

	private boolean isOriginalPsw = false;

	//绑定邮箱
	void bindEmail(String email) {
		hideKeyboard();
		showLoading(R.string.band_loading);
		AppCore.getInstance().bindEmail(getApplicationContext(), email);
	}

	//移除监听
	private void unbindListeners() {
		AppCore.getInstance().removeListener(bindListener);
		AppCore.getInstance().removeListener(bindResultListener);
	}

	//监听函数
	private void bindListeners() {
		titlebar.setOnClickBackListener(new BandEmailRefreshClickListener(this));
		cancelButton.setOnClickListener(new BandEmailConfirmClickListener(this));
		okButton.setOnClickListener(new BandEmailValidateClickListener(this));
		bindListener = new BandEmailCallback(this);
		bindResultListener = new BandEmailErrorCallback(this);
		AppCore.getInstance().addListener(bindListener);
		AppCore.getInstance().addListener(bindResultListener);
	}

	//显示输入的邮箱地址
	private void showEmail() {
		emailEditText.setText(email);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_bandemail;
	}

	@Override
	protected void bindViews() {
		super.bindViews();
		emailEditText = (EditText)contentView.findViewById(R.id.edittext);
		cancelButton = (Button)contentView.findViewById(R.id.btn_cancle);
		okButton = (Button)contentView.findViewById(R.id.btn_ok);
	}

	@Override
	protected void finishActivity() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("isOriPsw", isOriginalPsw);
		ActivityLauncher.launchActivityWithExtras(this, PwdModifyActivity.class.getName(), bundle);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The flag and the saved text are read before super.onCreate, so showEmail after it sees
		// the restored value.
		if (getIntent() != null) {
			final Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				isOriginalPsw = bundle.getBoolean("isOriPsw", false);
			}
		}
		if (savedInstanceState != null) {
			email = savedInstanceState.getString("emailString");
		}
		super.onCreate(savedInstanceState);
		bindListeners();
		showEmail();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unbindListeners();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the field's current text rather than the email member, so unsent edits are kept
		// across recreation.
		outState.putString("emailString", emailEditText.getText().toString());
	}
}
