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

import qualeren.addon.listener.PrivetixTokenListener;
import qualeren.addon.listener.PrivetixUserListener;
import qualeren.addon.manager.PrivetixImageHandler;
import qualeren.addon.manager.PrivetixTokenManager;
import qualeren.addon.manager.VideoHandler;
import qualeren.addon.ui.ViewUtil;
import qualeren.addon.upload.PrivetixUploadListener;
import qualeren.addon.upload.PrivetixUploader;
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
	boolean isEditable = false;
	boolean wifi;
	String directory;
	String title;
	String intro;
	private PrivetixTokenListener tokenListener;
	private PrivetixUserListener userListener;
	private PrivetixUploader uploader;
	private Bundle extras;
	private PrivetixUploadListener uploadListener = new UploadListenerImpl(this);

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
		// The video path passes only the directory; the photo path also passes title and intro.
		if (type == 0) {
			bundle.putString("dir", directory);
			ViewUtil.startProjectActivity(this, EditeActivity.class.getName(),
					bundle);
		} else {
			bundle.putString("dir", directory);
			bundle.putString("title", title);
			bundle.putString("intro", intro);
			ViewUtil.startProjectActivity(this,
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
		// Only request code 1 is handled. Result codes 8192 and 8194 both proceed to submit; 8193
		// reloads the nickname.
		switch (requestCode) {
		case 1:
			switch (resultCode) {
			case 8192:
			case 8194:
				submit();
				break;
			case 8193:
				nameEdit.setText(PrivetixTokenManager.getInstance().getNickName());
				break;
			default:
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// State comes from the saved bundle first, then from the launching intent's extras. With
		// neither, the activity finishes at once, still calling super.onCreate first as every
		// Activity must.
		if (savedInstanceState != null) {
			extras = savedInstanceState;
		} else if (getIntent() != null) {
			extras = getIntent().getExtras();
		} else {
			super.onCreate(savedInstanceState);
			finish();
			return;
		}
		if (extras == null) {
			super.onCreate(savedInstanceState);
			finish();
			return;
		}
		directory = extras.getString("dir");
		title = extras.getString("title");
		intro = extras.getString("intro");
		wifi = extras.getBoolean("wifi");
		// A missing "type" key reads as 0, so an absent value means the video path.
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
		removeListeners();
	}

	/**
	 * These keys must match the ones read in onCreate, or a recreated activity loses its state.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("type", type);
		outState.putString("dir", directory);
		outState.putString("title", title);
		outState.putString("intro", intro);
		outState.putBoolean("wifi", wifi);
		outState.putBoolean("isEditable", isEditable);
	}

	/**
	 * Dismissing first keeps a single loading indicator on screen.
	 */
	private void loadData(String msg) {
		hideLoading();
		showLoading(R.string.regist_loading);
		PrivetixTokenManager.getInstance().getUserInfo(getApplicationContext(),
				msg);
	}

	private void setEditable(boolean editable) {
		isEditable = editable;
		// Leaving edit mode also clears any loading indicator.
		if (!isEditable) {
			hideLoading();
		}
		nameEdit.setCursorVisible(isEditable);
		nameEdit.setFocusable(isEditable);
		nameEdit.setFocusableInTouchMode(isEditable);
		// Moves the cursor to the end of the current text and opens the keyboard.
		if (isEditable) {
			nameEdit.requestFocus();
			nameEdit.setSelection(nameEdit.getText().toString().length());
			InputMethodManager imm = (InputMethodManager) nameEdit.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(nameEdit, 0);
		}
	}

	private void loadContent() {
		new InputHelper().initExpressionInput(nameEdit, 8);
		nameEdit.setText(PrivetixTokenManager.getInstance().getNickName());
		setEditable(isEditable);
		tipsText.setText(Html.fromHtml(getString(R.string.regist_tips)));
	}

	private void removeListeners() {
		PrivetixTokenManager.getInstance().removeTokenListener(tokenListener);
		PrivetixTokenManager.getInstance().removeUserListener(userListener);
		// The uploader exists only after a photo submit. Its listener is cleared so upload
		// callbacks stop reaching this destroyed activity.
		if (uploader != null) {
			uploader.setUploadListener(null);
		}
	}

	private void bindListeners() {
		titlebar.setOnClickBackListener(new BackClickListener(this));
		uploadButton.setOnClickListener(new UploadClickListener(this));
		editButton.setOnClickListener(new EditClickListener(this));
		changeText.setOnClickListener(new ChangeClickListener(this));
		tokenListener = new TokenListener(this);
		userListener = new UserListener(this);
		PrivetixTokenManager.getInstance().addTokenListener(tokenListener);
		PrivetixTokenManager.getInstance().addUserListener(userListener);
	}

	private final void showWifiDialog() {
		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
		alertDialog.show();
		Window window = alertDialog.getWindow();
		Context packageContext = getPackageContext();
		LayoutInflater inflater = LayoutInflater.from(packageContext);
		inflater = inflater.cloneInContext(packageContext);
		View pager = inflater.inflate(R.layout.alert_publisher_wifi, null,
				false);
		// Copies the activity's fullscreen flag so the dialog does not bring the status bar back.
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
		msgText.setText(failedMsg);

		Button okButton = (Button) window.findViewById(R.id.btn_ok);
		Button cancelButton = (Button) window.findViewById(R.id.btn_cancle);

		okButton.setText(R.string.baselib_continue);

		cancelButton.setOnClickListener(new WifiCancelClickListener(this));
		okButton.setOnClickListener(new WifiContinueClickListener(this));
	}

	private void showEditNameDialog() {

		alertDialog = new AlertDialog.Builder(getContainerActivity()).create();
        // Giving the AlertDialog a focusable view keeps it from blocking the soft keyboard. The
        // custom layout's EditText can then take input even though this placeholder is replaced
        // below.
        EditText mEditText = new EditText(this);
        alertDialog.setView(mEditText);
		
		// The dialog must be shown before its content is replaced. AlertDialog installs its own
		// layout on first show and would overwrite an earlier setContentView.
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
		editText.setText(PrivetixTokenManager.getInstance().getNickName());
		editText.setSelection(editText.getEditableText().toString().length());
		cancelButton.setOnClickListener(new EditNameCancelClickListener(this));
		okButton.setOnClickListener(new EditNameOkClickListener(this, editText));
		// Same InputHelper setup as the on-screen name field in loadContent, so both accept the
		// same input.
		new InputHelper().initExpressionInput(editText, 8);
	}

	final void submit() {

		hideLoading();
		// Without a network nothing is stored or uploaded; only a toast is shown.
		if (!NetworkUtil.isConnected(this)) {
			// 网络不可用
			redTips.show(com.qualeren.shareplus.R.string.aipaipublisher_msg_net,
					3000);
			return;
		}
		if (type == 0) {

			// 保存到本地
			if (VideoHandler.getInstance().storeToTempDir(directory, wifi) == 0) {
				// 去发布视频
				Bundle bundle = new Bundle();
				bundle.putString("dir", directory);
				ViewUtil.startProjectActivity(RegistActivity.this,
						ShareActivity.class.getName(), bundle);
				this.finish();
			} else {
				// 存储失败
				successMsg = com.qualeren.shareplus.R.string.aipaipublisher_tips_unknow;
				showAlert(1);
			}

		} else {
			// 上传图片
			showLoading(R.string.baselib_loading);
			// The uploader is created once and reused, so its listener is attached only once.
			if (uploader == null) {
				uploader = new PrivetixUploader();
				uploader.setUploadListener(uploadListener);
			}
			ArrayList infos = PrivetixImageHandler.getInstance()
					.getNewPhotoInfo(directory);
			uploader.uploadImage(infos);
		}
	}
}
