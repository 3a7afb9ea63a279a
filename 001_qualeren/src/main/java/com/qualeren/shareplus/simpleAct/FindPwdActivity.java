/*
 * Screen for requesting a password-reset email; it switches between an input layout and a success
 * layout. setupListeners wires the title bar and both buttons, and registers resetListener with
 * the shared SyncTask. onDestroy removes that listener again. requestReset hides the keyboard,
 * shows a loading text and asks SyncTask to send the mail for the given address. email and success
 * survive recreation through the saved-state bundle.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qualeren.shareplus.baseAct.NetworkActivity;

import qualeren.addon.callback.Callback;
import qualeren.addon.sync.SyncTask;

public class FindPwdActivity extends NetworkActivity {

	LinearLayout inputLayout;
	LinearLayout successLayout;
	EditText emailInput;

	private Button cancelButton;
	private Button okButton;

	/**
	 * Added to the SyncTask singleton in setupListeners and removed through unregisterListener in
	 * onDestroy.
	 */
	private Callback resetListener;

	private String email = "";
	/**
	 * Chooses which of the two layouts updateViews shows; true shows the success layout and hides
	 * the input.
	 */
	boolean success = false;

	private void unregisterListener() {
		SyncTask.getInstance().removeListener(resetListener);
	}

	/**
	 * The title bar's back and the cancel button leave the screen through here.
	 */
	void submit() {
		handleBack();
	}

	void requestReset(String email) {
		hideKeyboard();
		showLoading(R.string.findpsw_loading);
		SyncTask.getInstance().sendResetEmail(this, email);
	}

	private void setupListeners() {
		titlebar.setOnClickBackListener(new FindPwdClickListener(this));
		cancelButton.setOnClickListener(new FindPwdSubmitClickListener(this));
		okButton.setOnClickListener(new FindPwdSubmitClickListener2(this));

		resetListener = new FindPwdResultCallback(this);
		SyncTask.getInstance().addListener(resetListener);
	}

	private void updateViews() {
		emailInput.setText(email);
		if (success) {
			successLayout.setVisibility(View.VISIBLE);
			inputLayout.setVisibility(View.GONE);
		} else {
			successLayout.setVisibility(View.GONE);
			inputLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterListener();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The saved values are read before super.onCreate, so the updateViews call at the end of
		// this method shows them.
		if (savedInstanceState != null) {
			email = savedInstanceState.getString("emailString");
			success = savedInstanceState.getBoolean("bSuccess");
		}
		super.onCreate(savedInstanceState);
		setupListeners();
		updateViews();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_findpsw;
	}

	@Override
	protected void bindViews() {
		super.bindViews();
		inputLayout = (LinearLayout) contentView
				.findViewById(R.id.layout_input);
		successLayout = (LinearLayout) contentView
				.findViewById(R.id.layout_succ);
		emailInput = (EditText) contentView
				.findViewById(R.id.edittext_email);
		okButton = (Button) contentView.findViewById(R.id.btn_ok);
		cancelButton = (Button) contentView.findViewById(R.id.btn_cancle);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// The email is taken from the input field, not from the email field, so text typed but
		// never submitted survives recreation.
		savedInstanceState.putString("emailString", emailInput.getText()
				.toString());
		savedInstanceState.putBoolean("bSuccess", success);
	}
}
