package com.qualeren.shareplus.baseAct;

import net.qualeren.addon.HostContext;
import net.qualeren.addon.R;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import qualeren.addon.dialog2.DialogBuilder;

/**
 * Base of the add-on's screens: the dialog shown by id, the loading indicator and the keyboard.
 */
public abstract class BaseActivity extends HostContext {

	/**
	 * The dialog on screen; every dialog a screen opens is kept here so it can be cancelled.
	 */
	public AlertDialog alertDialog;

	protected int defaultOrientation;

	/**
	 * Texts of the default alerts 1 (success) and 2 (failure).
	 */
	public int successMsg;
	public int failedMsg;

	/**
	 * Text of the loading indicator when showLoading gets -1.
	 */
	protected int loadingMessage = R.string.baselib_loading;

	/**
	 * True while the loading indicator shows.
	 */
	public boolean locked = false;

	private ProgressDialog loadingDialog;

	/**
	 * Opens the dialog with this id through createDialog.
	 */
	public void showAlert(int id) {
		createDialog(id);
	}

	/**
	 * Builds the dialog for an id. Ids 1 and 2 show successMsg and failedMsg with one button;
	 * screens add their own ids above 2.
	 */
	protected void createDialog(int id) {
		switch (id) {
		case 1:
			alertDialog = DialogBuilder.show(1, this, successMsg, -1, new AlertConfirmCallback(this));
			break;
		case 2:
			alertDialog = DialogBuilder.show(1, this, failedMsg, -1, null);
			break;
		default:
			break;
		}
	}

	/**
	 * Called when the success alert is confirmed.
	 */
	protected void onConfirm() {
	}

	/**
	 * Shows the loading indicator with a text resource; -1 shows loadingMessage.
	 */
	public void showLoading(int resId) {
		hideLoading();
		locked = true;
		loadingDialog = new ProgressDialog(getContainerActivity());
		loadingDialog.setCancelable(false);
		loadingDialog.setMessage(getPackageContext().getString(resId == -1 ? loadingMessage : resId));
		loadingDialog.show();
	}

	public void hideLoading() {
		locked = false;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && getWindow() != null) {
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		}
	}

	@Override
	protected void onDestroy() {
		hideLoading();
		super.onDestroy();
	}
}
