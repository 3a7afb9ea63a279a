/*
 * Shows a nickname field and, once it is confirmed, either queues a video task or uploads the
 * photos of a directory passed in through extras. onCreate reads dir, title, intro, wifi, type and
 * isEditable from saved state or intent extras, then binds listeners and fills the field, and
 * onSaveInstanceState writes the same keys back. The two AppCore callbacks added in bindListeners
 * are removed in onDestroy, which also detaches the uploader's listener. Dialog codes 3 and 4
 * build the name-edit and Wi-Fi dialogs, and submit either opens ShareActivity or starts a
 * PhotoEnroller upload.
 */
package com.qualeren.shareplus.simpleAct;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import qualeren.addon.account.AccountManager;
import qualeren.addon.cache.AppCore;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.callback.IntCallbackC;
import qualeren.addon.callback.VoidCallbackFinal;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.photoupload.PhotoEnroller;
import qualeren.addon.photoupload.ResultListener;
import qualeren.addon.manager.PrivetixImageHandler;
import qualeren.addon.util.InputHelper;
import qualeren.addon.util.NetworkUtil;

import net.qualeren.addon.R;
import com.qualeren.shareplus.baseAct.NetworkActivity;

import java.util.ArrayList;

public class RegistActivity extends NetworkActivity {

	private TextView tipsText;
	private Button uploadButton;
	private TextView changeText;
	private ImageView editButton;
	EditText nameEdit;
	// 0: video, otherwise photos
	private int type = 0;
	/**
	 * Comes from extras or saved state and decides in setEditable whether nameEdit takes focus and
	 * opens the keyboard.
	 */
	boolean isEditable = false;
	boolean wifi;
	String directory;
	String title;
	String intro;
	private VoidCallbackFinal tokenListener;
	private IntCallbackC userListener;
	private PhotoEnroller uploader;
	private Bundle extras;
	/**
	 * Built with the field, but only attached to the uploader when submit first creates it.
	 */
	private ResultListener uploadListener = new RegistResultHandler(this);

	@Override
	protected int getLayoutId() {
		return R.layout.act_register;
	}

	@Override
	protected void createDialog(int type) {
		super.createDialog(type);
		switch (type) {
		case 3:
			showEditNameDialog();
			break;
		case 4:
			showWifiDialog();
			break;
		}

	}

	@Override
	protected void bindViews() {
		super.bindViews();
		nameEdit = (EditText) contentView.findViewById(R.id.txt_name);
		changeText = (TextView) contentView.findViewById(R.id.txt_change);
		tipsText = (TextView) contentView.findViewById(R.id.txt_tips);
		editButton = (ImageView) contentView.findViewById(R.id.button_edit);
		uploadButton = (Button) contentView.findViewById(R.id.btn_upload);
	}

	@Override
	protected void openNextScreen() {
		Bundle bundle = new Bundle();
		if (type == 0) {
			bundle.putString("dir", directory);
			ActivityLauncher.launchActivityWithExtras(this, EditeActivity.class.getName(),
					bundle);
		} else {
			bundle.putString("dir", directory);
			bundle.putString("title", title);
			bundle.putString("intro", intro);
			ActivityLauncher.launchActivityWithExtras(this,
					EditePhotoActivity.class.getName(), bundle);
		}
		this.finish();
	}

	@Override
	protected void onConfirm() {
		openNextScreen();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 is handled: results 8192 and 8194 run submit, and 8193 reloads the
		// field from AppCore's current nickname.
		switch (requestCode) {
		case 1:
			switch (resultCode) {
			case 8192:
			case 8194:
				submit();
				break;
			case 8193:
				nameEdit.setText(AppCore.getInstance().getNickName());
				break;
			default:
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Saved state takes precedence over the intent, so a recreated activity restores what
		// onSaveInstanceState stored.
		if (savedInstanceState != null) {
			extras = savedInstanceState;
		} else if (getIntent() != null) {
			extras = getIntent().getExtras();
		} else {
			// super.onCreate must still run before finish, because Android throws if an activity's
			// onCreate never calls through to its superclass.
			super.onCreate(savedInstanceState);
			finish();
			return;
		}
		// getExtras returns null when the intent carries no extras, and that case also ends the
		// activity.
		if (extras == null) {
			super.onCreate(savedInstanceState);
			finish();
			return;
		}
		directory = extras.getString("dir");
		title = extras.getString("title");
		intro = extras.getString("intro");
		// Missing keys read as false or 0, so an intent without "type" takes the video path.
		wifi = extras.getBoolean("wifi");
		type = extras.getInt("type");
		isEditable = extras.getBoolean("isEditable");
		loadingMessage = R.string.regist_loading;
		// Fields and loadingMessage are filled before super.onCreate, so anything the base class
		// does during creation already sees them. Listener binding comes after it because the
		// views are only looked up in bindViews.
		super.onCreate(savedInstanceState);
		bindListeners();
		loadContent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the callbacks and detaches uploadListener, so late results from AppCore or
		// the uploader no longer reach this destroyed activity.
		removeListeners();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// These keys match the ones read in onCreate; loadingMessage is not saved because onCreate
		// sets it again.
		super.onSaveInstanceState(outState);
		outState.putInt("type", type);
		outState.putString("dir", directory);
		outState.putString("title", title);
		outState.putString("intro", intro);
		outState.putBoolean("wifi", wifi);
		outState.putBoolean("isEditable", isEditable);
	}

	void loadData(String msg) {
		// Hiding first means showing the register message never stacks on an indicator that is
		// already visible; the edit request gets the application context, not the activity.
		hideLoading();
		showLoading(R.string.regist_loading);
		AccountManager.getInstance().editNickname(getApplicationContext(),
				msg);
	}

	/**
	 * Cursor, focus and touch focus move together; when editing is enabled the caret goes to the
	 * end (a 5-character name puts it at 5) and the soft keyboard is requested.
	 */
	private void setEditable(boolean editable) {
		isEditable = editable;
		if (!isEditable) {
			hideLoading();
		}
		nameEdit.setCursorVisible(isEditable);
		nameEdit.setFocusable(isEditable);
		nameEdit.setFocusableInTouchMode(isEditable);
		if (isEditable) {
			nameEdit.requestFocus();
			nameEdit.setSelection(nameEdit.getText().toString().length());
			InputMethodManager imm = (InputMethodManager) nameEdit.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(nameEdit, 0);
		}
	}

	private void loadContent() {
		// The dialog's field in showEditNameDialog gets the same helper with the same argument 8.
		new InputHelper().initExpressionInput(nameEdit, 8);
		nameEdit.setText(AppCore.getInstance().getNickName());
		// Applies the editable state restored in onCreate, so a recreated screen keeps its mode.
		setEditable(isEditable);
		tipsText.setText(Html.fromHtml(getString(R.string.regist_tips)));
	}

	private void removeListeners() {
		AppCore.getInstance().removeListener(tokenListener);
		AppCore.getInstance().removeListener(userListener);
		if (uploader != null) {
			uploader.setListener(null);
		}
	}

	private void bindListeners() {
		// Depends on bindViews having run during super.onCreate, since every view used here is
		// looked up there.
		titlebar.setOnClickBackListener(new RegistBackClickListener(this));
		uploadButton.setOnClickListener(new RegistSubmitClickListener2(this));
		editButton.setOnClickListener(new RegistEditClickListener(this));
		changeText.setOnClickListener(new LoginLinkClickListener(this));
		tokenListener = new RegistStepCallback(this);
		userListener = new RegistFailureCallback(this);
		AppCore.getInstance().addListener(tokenListener);
		AppCore.getInstance().addListener(userListener);
	}

	private final void showWifiDialog() {
		// show() comes before setContentView because AlertDialog installs its own content when
		// first shown, which would replace a layout set earlier.
		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		Context packageContext = getPackageContext();
		LayoutInflater inflater = LayoutInflater.from(packageContext);
		inflater = inflater.cloneInContext(packageContext);
		View pager = inflater.inflate(R.layout.alert_publisher_wifi, null,
				false);
		// Copies the activity's fullscreen flag onto the dialog window so the dialog does not
		// bring back the status bar.
		if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		window.setContentView(pager);
		WindowManager.LayoutParams params = window.getAttributes();

		params.width = android.view.ViewGroup.LayoutParams.FILL_PARENT;
		params.height = android.view.ViewGroup.LayoutParams.FILL_PARENT;
		window.setAttributes(params);

		TextView msgText = (TextView) window.findViewById(R.id.txt_msg);
		TextView msgText2 = (TextView) window.findViewById(R.id.txt_msg2);
		msgText2.setText(R.string.regist_alert_continu);
		// failedMsg is a base-class field holding the message set before this dialog code was
		// requested.
		msgText.setText(failedMsg);

		Button okButton = (Button) window.findViewById(R.id.btn_ok);
		Button cancelButton = (Button) window.findViewById(R.id.btn_cancle);

		okButton.setText(R.string.baselib_continue);

		cancelButton.setOnClickListener(new RegistDialogCancelListener(this));
		okButton.setOnClickListener(new RegistDialogCancelRetryListener(this));
	}

	private void showEditNameDialog() {

		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
        // Setting an EditText view before show() stops AlertDialog from marking its window as not
        // needing the input method, so the keyboard can still open for the inflated layout's
        // edittext.
        EditText mEditText = new EditText(this);
        alertDialog.setView(mEditText);
		
		alertDialog.show();
		Window window = alertDialog.getWindow();
		Context packageContext = getPackageContext();
		LayoutInflater inflater = LayoutInflater.from(packageContext);
		inflater = inflater.cloneInContext(packageContext);
		View pager = inflater.inflate(R.layout.alert_store_editname, null,
				false);
		if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		window.setContentView(pager);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = android.view.ViewGroup.LayoutParams.FILL_PARENT;
		params.height = android.view.ViewGroup.LayoutParams.FILL_PARENT;
		window.setAttributes(params);
		Button okButton = (Button) window.findViewById(R.id.btn_ok);
		Button cancelButton = (Button) window.findViewById(R.id.btn_cancle);
		EditText editText = (EditText) window.findViewById(R.id.edittext);
		editText.setText(AppCore.getInstance().getNickName());
		// Places the caret after the prefilled nickname.
		editText.setSelection(editText.getEditableText().toString().length());
		cancelButton.setOnClickListener(new RegistDialogDismissListener(this));
		// The dialog's own EditText is handed over so the listener reads the typed value, not
		// nameEdit.
		okButton.setOnClickListener(new RegistCodeSubmitClickListener(this, editText));
		new InputHelper().initExpressionInput(editText, 8);
	}

	final void submit() {

		// Clears any indicator left from loadData, so each branch starts without one.
		hideLoading();
		if (!NetworkUtil.isConnected(this)) {
			// 网络不可用
			redTips.show(R.string.aipaipublisher_msg_net,
					3000);
			return;
		}
		if (type == 0) {

			// 保存到本地
			if (TaskManager.getDefault().addTask(directory, wifi) == 0) {
				// 去发布视频
				Bundle bundle = new Bundle();
				bundle.putString("dir", directory);
				ActivityLauncher.launchActivityWithExtras(RegistActivity.this,
						ShareActivity.class.getName(), bundle);
				this.finish();
			} else {
				// 存储失败
				successMsg = R.string.aipaipublisher_tips_unknow;
				showAlert(1);
			}

		} else {
			// 上传图片
			showLoading(R.string.baselib_loading);
			// One uploader is created lazily and reused on later submits, with uploadListener
			// attached once at creation.
			if (uploader == null) {
				uploader = new PhotoEnroller();
				uploader.setListener(uploadListener);
			}
			// Collects the photo entries for directory, and the upload result comes back through
			// RegistResultHandler.
			ArrayList infos = PrivetixImageHandler.getInstance()
					.getNewPhotoInfo(directory);
			uploader.enroll(infos);
		}
	}
}
